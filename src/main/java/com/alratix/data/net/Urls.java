/*
 * Constants for local file paths and web page URLs. The paths are computed from the external
 * storage root once, when the interface is first initialized. The URLs are format templates built
 * on ServerConfig bases, and String.format fills their %s slots in order.
 */
package com.alratix.data.net;

import android.os.Environment;

public interface Urls {

    String appDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zjtx/";
    String logFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zjtx/log.txt";

    //通用
    String downloadPlanCertUrl = ServerConfig.apiBase + "plan/plan/webDownLoadCertCard?token=%s&id=%s";
    /**
     * For example, String.format(downloadExamCertUrl, token, 8) gives apiBase +
     * "exam/examineCard/webDownLoadCertCard?token=<token>&id=8". apiBase ends with a slash, so
     * these paths start without one.
     */
    String downloadExamCertUrl = ServerConfig.apiBase + "exam/examineCard/webDownLoadCertCard?token=%s&id=%s";
    String downloadClassCertUrl = ServerConfig.apiBase + "user/app/classCert/downloadCertPDF?token=%s&certId=%s";

    /**
     * webBase has no trailing slash, so the paths built on it start with one.
     */
    String shareLiveUrl = ServerConfig.webBase + "/testCard/sharelive.html?id=%s";
    String contactUsUrl = ServerConfig.webBase + "/testCard/contactUs.html";

    String practiceUrl = ServerConfig.webBase + "/practiceMobile/practiceMobile.html?type=1&id=%s&name=%s";
    String examPreparationUrl = ServerConfig.webBase + "/examination/perpar.html?pcid=%s&ucid=%s&pid=%s&canExamNum=%s&token=%s&temp=%s";


    String messageUrl = ServerConfig.webBase + "/testCard/message.html?id=%s&token=%s";
    String shareUrl = ServerConfig.webBase + "/testCard/share.html?id=%s&uid=%s";

    String helpDetailUrl = ServerConfig.webBase + "/testCard/helpDetails.html?id=%s";
    String helpUrl = ServerConfig.webBase + "/testCard/help.html?id=%s";

    String regDealUrl = ServerConfig.webBase + "/testCard/RegDeal.html";
    String serviceDealUrl = ServerConfig.webBase + "/testCard/serviceDeal.html";
    String privacyPolicyUrl = ServerConfig.webBase + "/testCard/PrivacyPolicy.html";

}
