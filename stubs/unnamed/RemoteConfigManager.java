// Stand-in for the remote config server SDK: the server's reply is the local file
// remote_config.json in the app's files dir. No network. Not the real SDK.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Loads the remote config from a local file and notifies listeners on the main thread. */
public class RemoteConfigManager {
    public static final String FILE_NAME = "remote_config.json";
    private static final String TAG = "RemoteConfigManager";

    private final List<RemoteConfigListener> listeners = new ArrayList<RemoteConfigListener>();
    private NoticeInfo noticeInfo;
    private String versionCode;

    public RemoteConfigManager() {
    }

    public void addListener(RemoteConfigListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(RemoteConfigListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public NoticeInfo getNoticeInfo() {
        return noticeInfo;
    }

    public void requestConfig(String versionCode) {
        this.versionCode = versionCode;
        Log.i(TAG, "requestConfig " + versionCode);
        boolean ok;
        NoticeInfo notice = null;
        try {
            File file = new File(GlobalContext.get().getFilesDir(), FILE_NAME);
            JSONObject json = new JSONObject(readFile(file));
            JSONObject noticeJson = json.optJSONObject("notice");
            if (noticeJson != null) {
                notice = new NoticeInfo(noticeJson);
            }
            ok = true;
        } catch (IOException | JSONException e) {
            ok = false;
            notice = null;
        }
        noticeInfo = notice;
        final boolean success = ok;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<RemoteConfigListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<RemoteConfigListener>(listeners);
                }
                for (RemoteConfigListener listener : copy) {
                    listener.onConfigLoaded(success);
                }
            }
        });
    }

    private static String readFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
