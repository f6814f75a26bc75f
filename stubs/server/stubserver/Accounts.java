// Stands in for the app's own backend, which can't be had here: accounts and app settings (SMS
// codes, login, register, password change, logout, the user's page and its edit, config and help
// texts), as LoginPresenter, RegisterPresenter, ChangePswPresenter, MainPresenter, SettingPresenter,
// GetConfigPresenter, MinePresenter and UpdateUserPresenter call them.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * User rows (kind "user") have the fields of bean.UserData plus "password" (plain text, never
 * answered). Sessions are tokens the app sends back in the "token" header.
 */
public class Accounts {

    public static final String USER = "user";

    // The key and algorithm utils/AES encrypts passwords with.
    private static final String AES_KEY = "hydrogenEnergy16";
    private static final String AES_ALGORITHM = "AES/ECB/PKCS5Padding";

    static void add() {
        StubServer.on("login/sendValidateSms", call -> {
            String mobile = call.need("mobile");
            String type = call.need("validateType");
            boolean known = call.store.find(USER, "mobile", mobile) != null;
            if ("register".equals(type) && known) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "该手机号已注册");
            }
            if (!"register".equals(type) && !known) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "该手机号未注册");
            }
            call.store.issueSmsCode(mobile, type);
            return null;
        });

        // By code when one is sent, else by password.
        StubServer.on("login/login", call -> {
            String mobile = call.need("mobile");
            JsonObject user = call.store.find(USER, "mobile", mobile);
            String code = call.str("code");
            if (code != null) {
                if (user == null || !call.store.useSmsCode(mobile, "login", code)) {
                    throw new Call.Fail(Call.Fail.BAD_REQUEST, "验证码错误或已失效");
                }
            } else if (user == null || !plain(call.need("password")).equals(password(user))) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "账号或密码错误");
            }
            JsonObject data = shown(user);
            data.addProperty("token", call.store.openSession(Store.text(user, "userId")));
            return data;
        });

        // The SDK login: a session token for the user id, answered as a bare string.
        StubServer.on("login/initSDK", call -> {
            JsonObject user = Rows.byId(call, USER, "userId", call.need("userId"));
            return call.store.openSession(Store.text(user, "userId"));
        });

        StubServer.on("login/register", call -> {
            String mobile = call.need("mobile");
            String password = plain(call.need("password"));
            if (call.store.find(USER, "mobile", mobile) != null) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "该手机号已注册");
            }
            if (!call.store.useSmsCode(mobile, "register", call.need("code"))) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "验证码错误或已失效");
            }
            JsonObject user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("name", mobile);
            user.addProperty("password", password);
            call.store.insert(USER, "userId", user);
            return null;
        });

        // By SMS code when one is sent, else by the old password (empty when none was ever set).
        StubServer.on("login/forgetPassword", call -> {
            String mobile = call.need("mobile");
            String newPassword = plain(call.need("newPassword"));
            JsonObject user = call.store.find(USER, "mobile", mobile);
            if (user == null) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "该手机号未注册");
            }
            String code = call.str("code");
            if (code != null) {
                if (!call.store.useSmsCode(mobile, "forgetPassword", code)) {
                    throw new Call.Fail(Call.Fail.BAD_REQUEST, "验证码错误或已失效");
                }
            } else if (!plain(call.str("password")).equals(password(user))) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "原密码错误");
            }
            user.addProperty("password", newPassword);
            return null;
        });

        StubServer.on("login/logout", call -> {
            call.store.closeSession(call.token);
            return null;
        });

        // Cancels the account: the user row and all its sessions go.
        StubServer.on("user/logout", call -> {
            JsonObject user = call.user();
            call.store.remove(USER, user);
            call.store.closeSessionsOf(Store.text(user, "userId"));
            return null;
        });

        // The page of the user "id" names, else of the logged-in user.
        StubServer.on("user/index", call -> {
            String id = call.str("id");
            return shown(id != null ? Rows.byId(call, USER, "userId", id) : call.user());
        });

        // The logged-in user's profile (UpdateUserPresenter.setUserIndex): name is required, the
        // other fields are stored as sent (one sent empty is cleared).
        StubServer.on("user/updateInfo", call -> {
            JsonObject user = call.user();
            user.addProperty("name", call.need("name"));
            for (String key : new String[]{"userInfo", "userImg", "backImg", "birthday", "gender", "email", "realName"}) {
                user.addProperty(key, call.str(key));
            }
            return null;
        });

        StubServer.on("index/getOrgConfig", call -> call.store.setting("orgConfig"));
        StubServer.on("index/getConfig", call -> call.store.setting("config"));
        StubServer.on("help/list", Rows.list("help"));
    }

    /** The user row as answered: without the password. */
    private static JsonObject shown(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static String password(JsonObject user) {
        String p = Store.text(user, "password");
        return p == null ? "" : p;
    }

    /** The password as typed: decrypted when it is utils/AES text, else taken as sent. */
    static String plain(String sent) {
        if (sent == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (Exception notAes) {
            return sent;
        }
    }
}
