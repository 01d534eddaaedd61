// Stand-in for the remote config server SDK: the notice part of the config.
// Not the real SDK.
package unnamed;

import org.json.JSONObject;

/** A notice to show to the user, read from the config's "notice" object. */
public class NoticeInfo {
    private final String title;
    private final String content;
    private final String buttonText;
    private final String url;
    private final boolean finish;

    NoticeInfo(JSONObject json) {
        title = json.optString("title");
        content = json.optString("content");
        buttonText = json.optString("button_text");
        url = json.optString("url");
        finish = json.optBoolean("finish");
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getUrl() {
        return url;
    }

    public boolean shouldFinish() {
        return finish;
    }
}
