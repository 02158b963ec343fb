package bd.com.evaly.hero.rest.apiHelper;

import android.graphics.Bitmap;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.CommonDataResponse;
import bd.com.evaly.hero.models.image.ImageDataModel;

import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public class ImageApiHelper extends BaseApiHelper {

    /**
     * Compresses the bitmap to JPEG, writes it to a cache file and uploads that file as multipart
     * field "image". The result arrives asynchronously through the listener.
     */
    public static void uploadImage(Bitmap bitmap, ResponseListenerAuth<CommonDataResponse<ImageDataModel>, String> listener) {

        // Every call uses the same cache file name, so each upload overwrites the previous file.
        // The request sends the encoded bytes, so two uploads started together each send their own.
        File f = new File(App.getAppContext().getCacheDir(), "image.jpg");

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        byte[] bitMapData = bos.toByteArray();

        // A write failure is only logged. The request below is built from the encoded bytes, not
        // from the file.
        try {
            FileOutputStream fos = new FileOutputStream(f);
            fos.write(bitMapData);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Logger.d(e.getMessage());
            e.printStackTrace();
        }

        RequestBody requestFile = RequestBody.create(bitMapData, MediaType.parse("image/jpg"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", f.getName(), requestFile);

        Call<CommonDataResponse<ImageDataModel>> call = getiApiClient().imageUploadNew(CredentialManager.getToken(), "multipart/form-data", body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

}
