package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

public class BaseApiController {

    /**
     * Static, so subclass versions hide this one rather than override it, and each call resolves
     * by the class named.
     */
    public static String getServiceUrl(){
        return ServiceUrl.getBase_url();
    }



    static public void CancelAllRequest(Activity activity) {
        RequestQueue queue = Volley.newRequestQueue(activity);
        queue.cancelAll(activity);
    }
}
