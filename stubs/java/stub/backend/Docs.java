// Stand-in for the app's backend server: the document pages (user agreement, privacy policy, personal
// information list, third-party sharing list).
package stub.backend;

/**
 * The four document pages the app opens in its web view, as plain HTML.
 */
final class Docs {

    private Docs() {
    }

    /** The page for a file name under /h5/, or null. */
    static String page(String name) {
        switch (name) {
            case "agreement.html":
                return html("用户协议", "欢迎使用本应用。",
                        "您注册并使用本应用发布招标、投标、分配车辆和查看运单时，应提供真实的企业与联系人信息。",
                        "平台按物流公司分配的车辆数收取服务费，服务费在分配车辆时支付。",
                        "您应妥善保管账号，不得利用本应用从事违法活动。");
            case "privacy.html":
                return html("隐私政策", "我们重视您的个人信息保护。",
                        "为完成登录，我们会收集您的手机号码；为展示装卸货地址和车辆位置，我们会在您授权后使用位置信息。",
                        "我们不会在未经您同意的情况下向第三方提供您的个人信息。",
                        "您可以在“设置”中查看本政策，或注销账号。");
            case "personal.html":
                return html("个人信息收集清单", "本应用收集的个人信息如下：",
                        "手机号码：用于登录与联系；",
                        "昵称与头像：用于展示您的账号；",
                        "位置信息：用于选择地址与查看车辆位置；",
                        "司机姓名、手机号、车牌号：用于分配车辆与生成运单。");
            case "share.html":
                return html("第三方信息共享清单", "本应用接入的第三方服务如下：",
                        "一键登录服务：用于验证本机号码；",
                        "地图与定位服务：用于地址选择、路线与车辆位置展示；",
                        "微信开放平台：用于支付服务费与分享；",
                        "统计与推送服务：用于消息推送与问题分析。");
            default:
                return null;
        }
    }

    private static String html(String title, String... paragraphs) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>")
                .append(title).append("</title></head><body><h3>").append(title).append("</h3>");
        for (String p : paragraphs) sb.append("<p>").append(p).append("</p>");
        return sb.append("</body></html>").toString();
    }
}
