/*
 * Shows a blank page by returning a new, childless FrameLayout from onCreateView; no layout
 * resource, arguments or saved state are read.
 */
package com.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * An empty page, for a tab that has no content of its own.
 */
public class EmptyFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view is made on every call, so nothing carries over when the view is re-created.
        return new FrameLayout(inflater.getContext());
    }
}
