package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

public class BaseApiController {

    private static RequestQueue sQueue;
    /**
     * One Volley queue, built on the application context, is shared by every controller, so its
     * dispatcher threads start once and cancelAll reaches earlier requests.
     */
    public static synchronized RequestQueue getQueue(Context context) {
        if (sQueue == null) {
            sQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sQueue;
    }
    /**
     * Static, so subclass versions hide this one rather than override it, and each call resolves
     * by the class named.
     */
    public static String getServiceUrl(){
        return ServiceUrl.getBase_url();
    }



    static public void CancelAllRequest(Activity activity) {
        getQueue(activity).cancelAll(activity);
    }
}
