// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by any registry). Asks
// Android for the permissions not yet granted (through a headless fragment, which gets the
// answer) and then emits what ContextCompat.checkSelfPermission says of each: requestEach emits
// one Permission per name, requestEachCombined one for all. When all are already granted nothing
// is asked and the results come at once.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissionsStandIn";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return request(permissions).flatMapIterable(list -> list);
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return request(permissions).map(list -> {
            boolean granted = true;
            boolean rationale = false;
            List<String> names = new ArrayList<>();
            for (Permission p : list) {
                names.add(p.name);
                granted &= p.granted;
                rationale |= !p.granted && p.shouldShowRequestPermissionRationale;
            }
            return new Permission(TextUtils.join(", ", names), granted, rationale);
        });
    }

    private Observable<List<Permission>> request(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(results(permissions));
        }
        // The request starts as soon as requestEach or requestEachCombined is called, not on
        // subscribe as in the library.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        return fragment.answered.map(done -> results(permissions));
    }

    private List<Permission> results(String[] permissions) {
        List<Permission> list = new ArrayList<>();
        for (String permission : permissions) {
            list.add(new Permission(permission, isGranted(permission),
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
        }
        return list;
    }

    /**
     * Asks once it is created and removes itself when Android answers.
     */
    public static class RequestFragment extends Fragment {

        String[] permissions;
        final PublishSubject<Boolean> answered = PublishSubject.create();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                answered.onNext(true);
                answered.onComplete();
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }).launch(permissions);
        }
    }
}
