/*
 * Supplies a fixed Referer header, in a map built anew on each call, for Glide image loads that
 * use this Headers object.
 */
package com.alratix.common.util;

import com.bumptech.glide.load.model.Headers;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片请求带上站点 Referer，图片服务器据此放行
 */
class ImageHeaders implements Headers {
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("Referer", "http://www.training.example/");
        return map;
    }
}
