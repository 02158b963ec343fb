/*
 * Gson model of a captcha reply: captcha_id and captcha map to the two fields, which stay null
 * when absent from the JSON.
 */
package bd.com.evaly.hero.data.remote;

import com.google.gson.annotations.SerializedName;

public class CaptchaResponse {

    @SerializedName("captcha_id")
    private String captchaId;

    @SerializedName("captcha")
    private String captcha;

    public String getCaptchaId() {
        return captchaId;
    }

    public String getCaptcha() {
        return captcha;
    }
}
