/*
 * Fetches a captcha and exposes it as a Bitmap. loadCaptcha asks the settings repository for a
 * captcha, and the callback stores its id before posting the decoded image, so getCaptchaId
 * matches the latest image received.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.repository.SettingsRepository;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import captcha.CaptchaResponse;

public abstract class CaptchaViewModel extends BaseViewModel {
    private MutableLiveData<Bitmap> captchaLiveData;
    private final SettingsRepository captchaRepository;

    /**
     * Null until the first captcha arrives.
     */
    private String captchaId = null;

    public CaptchaViewModel(Application application, SettingsRepository captchaRepository) {
        super(application);
        this.captchaRepository = captchaRepository;
    }

    public MutableLiveData<Bitmap> getCaptchaLiveData() {
        if (captchaLiveData == null) {
            captchaLiveData = new MediatorLiveData<>();
        }
        return captchaLiveData;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public void loadCaptcha() {
        subscribeSafely(captchaRepository.loadSettings(), this::onCaptchaReceived);
    }

    private void onCaptchaReceived(CaptchaResponse response) {
        captchaId = response.getId();
        // The image is Base64 text decoded with default flags; bytes that are not a readable image
        // make decodeByteArray return null, and that null is posted.
        final byte[] decodedString = Base64.decode(response.getImage(), 0);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        getCaptchaLiveData().postValue(decodedByte);
    }
}
