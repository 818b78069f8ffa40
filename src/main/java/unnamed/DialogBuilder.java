/*
 * Holds the update dialog's title, content and download URL. create and the chained setters fill
 * it, and the getters read it back. Any field left unset stays null.
 */
package unnamed;

/**
 * What the update dialog shows: title, text and the APK's URL.
 */
public class DialogBuilder {

    private String downloadUrl;
    private String title;
    private String content;

    /**
     * Static factory equal to the constructor, for starting a setter chain.
     */
    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
