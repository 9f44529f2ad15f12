// Stand-in: the Mobile Ads banner view; it counts loads, no ads are served.
package com.google.android.gms.ads;

public class AdView extends android.view.View {
    public m4.e_2 request;
    public int loads;

    public AdView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(m4.e_2 request) {
        this.request = request;
        loads++;
    }
}
