/*
 * Filled by ZJApp.toJavaBean from the reply data in CaptchaLoadCallback. Any field the reply lacks
 * stays null; a null image makes decode return null, and the slider then stays disabled.
 */
package com.alratix.widget.manmachine;

/**
 * The puzzle as user/captcha/get sends it: the picture with its gap, the piece (as tall as the
 * picture, transparent around the piece), both PNG in Base64, and the token the check names.
 */
class CaptchaGetIt {
    private String originalImageBase64;
    private String jigsawImageBase64;
    private String token;

    String getOriginalImageBase64() {
        return originalImageBase64;
    }

    String getJigsawImageBase64() {
        return jigsawImageBase64;
    }

    String getToken() {
        return token;
    }
}
