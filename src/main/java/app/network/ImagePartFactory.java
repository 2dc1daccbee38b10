/*
 * Wraps a file path as a multipart form field named by the caller, using the file's own name and
 * the type image/jpg whatever the file holds, or the type the caller gives (prepareFilePart).
 */
package app.network;

import androidx.annotation.NonNull;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImagePartFactory {
    public static @NonNull MultipartBody.Part createImagePart(String name, String path) {
        File file = new File(path);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), mRequestBody);
    }

    public static @NonNull MultipartBody.Part prepareFilePart(String name, String path) {
        return createImagePart(name, path);
    }

    public static @NonNull MultipartBody.Part prepareFilePart(String name, String path, String type) {
        File file = new File(path);
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse(type), file));
    }
}
