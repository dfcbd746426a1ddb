/*
 * Holds path fragments for the upload and fish-query endpoints, the same strings ApiConfig's
 * applyTimeouts matches to give those calls long timeouts. INSTANCE is the single instance; equals
 * treats any UploadApi as equal, and hashCode returns a constant to agree with it.
 */
package app.api;

public final class UploadApi {

    @org.jetbrains.annotations.NotNull
    public static final String UPLOAD_FILE_PATH = "upload/uploadFile";

    @org.jetbrains.annotations.NotNull
    public static final String UPLOAD_COVER_PATH = "upload/uploadCover";

    @org.jetbrains.annotations.NotNull
    public static final String FISH_IDENTIFY_PATH = "fishIdentify/query";

    @org.jetbrains.annotations.NotNull
    public static final String FISH_QUERY_PATH = "go/fish/query";

    @org.jetbrains.annotations.NotNull
    public static final UploadApi INSTANCE = new UploadApi();

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "ApiUpload";
    }

    @Override
    public int hashCode() {
        return 1923411724;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadApi)) {
            return false;
        }
        return true;

    }
}
