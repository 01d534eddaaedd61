// Stand-in for the remote config server SDK: the server's reply is the local file
// remote_config.json in the app's files dir. No network. Not the real SDK.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Loads the remote config from the reply file and tells the listeners on the main thread. */
public class RemoteConfigManager {
    public static final String FILE_NAME = "remote_config.json";

    private final List<RemoteConfigListener> listeners = new ArrayList<RemoteConfigListener>();
    private NoticeInfo noticeInfo;
    private String versionCode;

    public void addListener(RemoteConfigListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RemoteConfigListener listener) {
        listeners.remove(listener);
    }

    public NoticeInfo getNoticeInfo() {
        return noticeInfo;
    }

    /**
     * A missing, unreadable or malformed reply loads with success false and no notice.
     */
    public void requestConfig(String versionCode) {
        this.versionCode = versionCode;
        noticeInfo = null;
        boolean ok;
        try {
            File file = new File(GlobalContext.get().getFilesDir(), FILE_NAME);
            JSONObject reply = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONObject notice = reply.optJSONObject("notice");
            noticeInfo = notice == null ? null : new NoticeInfo(notice);
            ok = true;
        } catch (IOException | JSONException e) {
            ok = false;
        }
        final boolean success = ok;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (RemoteConfigListener listener : new ArrayList<RemoteConfigListener>(listeners)) {
                    listener.onConfigLoaded(success);
                }
            }
        });
    }
}
