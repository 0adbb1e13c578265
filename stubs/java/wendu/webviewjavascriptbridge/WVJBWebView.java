// Stand-in for WebViewJavascriptBridge (wendu.webviewjavascriptbridge.WVJBWebView), which is not served here.
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that layouts can name by this class. Nothing calls its JavaScript bridge, so the
 * stand-in is the plain WebView.
 */
public class WVJBWebView extends WebView {
    public WVJBWebView(Context context) {
        super(context);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
