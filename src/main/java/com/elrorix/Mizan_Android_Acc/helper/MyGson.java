package com.elrorix.Mizan_Android_Acc.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson used for the server and for stored JSON: only fields marked Expose travel, dates in the
 * server's form.
 */
public class MyGson {

    /**
     * Builds a new Gson on each call. The date pattern has no zone and no fraction of a second.
     */
    public static Gson Get() {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    }
}
