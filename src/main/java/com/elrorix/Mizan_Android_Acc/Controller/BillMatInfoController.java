/*
 * Fetches material billing details from the server and copies material data into bill lines.
 * GetFromServerAndResponse posts a Gson-serialized filter as JSON with Basic credentials and hands
 * the reply to the caller's listeners asynchronously. AddMatInfoToBillItem then fills a BillItem
 * from a BillMatInfo result, gated by the bill type's options. When no result is given, it fills
 * the item from the material's own price columns, converted into the bill's currency.
 * AddMatInfoToBillItemHelper repeats that fallback for a BillItemHelper.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillItemHelper;
import com.elrorix.Mizan_Android_Acc.Model.BillMatInfo;
import com.elrorix.Mizan_Android_Acc.Model.BillMatInfoFilter;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BillMatInfoController extends BaseApiController
{
    /**
     * The endpoint is the base URL with the model class's simple name appended, so renaming
     * BillMatInfo changes the path the request goes to.
     */
    public static  String getServiceUrl(){
        return ServiceUrl.getBase_url() + BillMatInfo.class.getSimpleName();
    }
    /**
     * Only queues the request; the server's JSON object reply or failure reaches the caller
     * through the given listeners on a later callback, so the return value says nothing about the
     * outcome.
     */
    public static boolean GetFromServerAndResponse(Activity actvity , BillMatInfoFilter pBillMatInfoFilter ,
                                                Response.Listener<JSONObject> responseListener,
                                                Response.ErrorListener errorListener   )
    {
        try {

                // One request queue, bound to the application context, is shared across calls.
                RequestQueue queue= getQueue(actvity);

                String url =getServiceUrl();

                Gson gson =MyGson.Get();

                 // The filter is serialized with the app's Gson setup and reparsed as a JSONObject
                 // body; if this or any later step throws, nothing is queued and the catch still
                 // returns true.
                 JSONObject js=new JSONObject(gson.toJson(pBillMatInfoFilter));


                // Request a BillMatInfo response from the provided URL.
                JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, url, js,
                        responseListener, errorListener){
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<String, String>();

                        headers.put("Content-Type", "application/json; charset=utf-8");

                        // Basic credentials are the profile ID and the server/database name joined
                        // by a colon, Base64-encoded with NO_WRAP so no line break ends up inside
                        // the header value.
                        String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                        String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                        headers.put("Authorization", auth);
                        return headers;
                    }
                };
                int socketTimeout = GlobalVriable.getSocketTimeout();

                // Applies the configured socket timeout as Volley's initial timeout, keeping
                // Volley's default retry count and backoff multiplier.
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

                stringRequest.setRetryPolicy(policy);
                // Add the request to the RequestQueue.
                queue.add(stringRequest);

        }catch (Exception r) {
            return  true ;
        }

        return true ;

    }

    /**
     * Fills a bill line for the chosen material: server-supplied info wins when present, otherwise
     * the price comes from the material's own price list converted to the bill's currency; with a
     * null bill type only the material, its ID and its unit are set.
     */
    public static void AddMatInfoToBillItem(BillItem pBillItem, Mat pMat, BillMatInfo pBillMatInfo , BillType pBillType , Activity pActivity ,Bill pBill ){


        pBillItem.setMat(pMat);
        if(pBillMatInfo != null)
        {
            pBillItem.setMat_ID(pBillMatInfo.getMat_ID());

            //set MatInfo
            pBillItem.setUnit(pBillMatInfo.getDefaultUnit());
            if (pBillType != null) {
                // In TTC mode only the VAT rate (taken from the material, not from the server
                // info) and the tax-inclusive price are applied; quantity, discount, area and the
                // other option-driven fields below are left untouched.
                if (pBillType.isOptHandleTTC()) {

                    // The VAT rate is set before ChangeUnitPriceTTC so it is already in place when
                    // that call runs.
                    pBillItem.setVATRate(pMat.getVAT());
                    pBillItem.ChangeUnitPriceTTC(pBillMatInfo.getUnitPriceTTC());
                } else
                {
                    pBillItem.setUnitPrice(pBillMatInfo.getUnitPrice());

                    // Each option gate copies one extra field from the server info only when the
                    // bill type enables it; color and measure IDs are copied unconditionally.
                    if (pBillType.getOptHandleVAT() != 0){
                        pBillItem.setVATRate(pBillMatInfo.getVATRate());
                    }

                    if (pBillType.getOptInsertAdd() != 0) {
                        pBillItem.setAddRate(pBillMatInfo.getMatAddRate());
                    }
                    if (pBillType.getOptSetDefaultQtyToOne()) {
                        pBillItem.setQty((double) 1);

                    }

                    if (pBillType.getOptInsertDiscount() != 0) {
                        pBillItem.setDiscRate(pBillMatInfo.getMatDiscRate());
                    }
                    if (pBillType.isOptInsertArea()) {
                        pBillItem.setArea((pBillMatInfo.getMatArea()));
                    }
                    if (pBillType.isOptInsertCategory()) {
                        pBillItem.setMatCat_ID(pBillMatInfo.getMatCat_ID());
                    }
                    if (pBillType.isOptInsertFactoryCode()) {
                        pBillItem.setFactoryCode(pBillMatInfo.getFactoryCode());
                    }
                    if (pBillType.isOptInsertSize()) {
                        pBillItem.setTheSize(pBillMatInfo.getMatSize());
                    }
                    pBillItem.setMatColor_ID(pBillMatInfo.getMatColor_ID());

                    pBillItem.setMatMeasure_ID(pBillMatInfo.getMatMeasure_ID());
                }

            }



        }else
        {
            // Fallback without server info: the ID and default unit come straight from the
            // material.
            pBillItem.setMat_ID(pMat.getID());

            // The unit must be set before the price lookup, because getUnitPrice is asked for the
            // price of the item's current unit.
            pBillItem.setUnit(pMat.getDefaultUnit());
            if(pBillType != null)
            {


                if (pBillType.getOptSetDefaultQtyToOne()) {
                    pBillItem.setQty((double) 1);
                }

                // The default price picks one of six price columns, each used only if its
                // PriceTypeN flag equals 1; e.g. default 3 with getPriceType3() == 0, or a default
                // of 7, leaves the price at 0.00. A null default throws when the switch unboxes
                // it.
                Integer vPriceType =pBillType.getDefaultPrice();
                double vUnitPrice = 0.00;
                switch (vPriceType)
                {
                    case 1:
                        if(pMat.getPriceType1()==1) {
                            vUnitPrice = pMat.getUnitPrice(pBillItem.getUnit(),vPriceType);
                        }
                        break;
                    case 2:
                        if(pMat.getPriceType2()==1) {
                            vUnitPrice =pMat.getUnitPrice(pBillItem.getUnit(),vPriceType);
                        }
                        break;
                    case 3:
                        if(pMat.getPriceType3()==1) {
                            vUnitPrice = pMat.getUnitPrice(pBillItem.getUnit(),vPriceType);
                        }
                        break;
                    case 4:
                        if(pMat.getPriceType4()==1) {
                            vUnitPrice = pMat.getUnitPrice(pBillItem.getUnit(),vPriceType);
                        }
                        break;
                    case 5:
                        if(pMat.getPriceType5()==1) {
                            vUnitPrice = pMat.getUnitPrice(pBillItem.getUnit(),vPriceType);
                        }
                        break;
                    case 6:
                        if(pMat.getPriceType6()==1) {
                            vUnitPrice = pMat.getUnitPrice(pBillItem.getUnit(),vPriceType);
                        }
                        break;
                }
                // Converts when the material is priced in another currency: price × material
                // currency rate ÷ bill rate, e.g. 10 × 3.75 ÷ 1 = 37.5. If that currency isn't
                // found locally, the unconverted price is kept.
                if(!pMat.getCur_ID().equals(pBill.getCur_ID()))
                {
                    Cur vCur=CurController.findByID(pActivity,pMat.getCur_ID());
                    if(vCur!=null) {
                        vUnitPrice = vCur.getRate() * vUnitPrice / pBill.getCurRate();

                    }
                }
                // Same TTC/net split as the server-info branch, but the VAT rate always comes from
                // the material, and in net mode only when the bill type handles VAT.
                if (pBillType.isOptHandleTTC()) {

                    pBillItem.setVATRate(pMat.getVAT());
                    pBillItem.ChangeUnitPriceTTC(vUnitPrice) ;
                } else {

                    pBillItem.setUnitPrice(vUnitPrice);
                    if (pBillType.getOptHandleVAT() !=  0) {
                        pBillItem.setVATRate(pMat.getVAT());
                    }

                }
            }

        }

    }
    /**
     * Helper variant of the fallback path: same material, unit, quantity, price column and
     * currency logic, but the bill type is read from the bill and no VAT rate is set.
     */
    public static void AddMatInfoToBillItemHelper(BillItemHelper pBillItemHelper, Mat pMat,  Activity pActivity ,Bill pBill ){


        pBillItemHelper.setMat(pMat);

        pBillItemHelper.setMat_ID(pMat.getID());

        pBillItemHelper.setUnit(pMat.getDefaultUnit());
        if(pBill.getBillType() != null)
        {


            if (pBill.getBillType().getOptSetDefaultQtyToOne()) {
                pBillItemHelper.setQty((double) 1);

            }

            Integer vPriceType =pBill.getBillType().getDefaultPrice();
            double vUnitPrice = 0.00;
            switch (vPriceType)
            {
                case 1:
                    if(pMat.getPriceType1()==1) {
                        vUnitPrice = pMat.getUnitPrice(pBillItemHelper.getUnit(),vPriceType);
                    }
                    break;
                case 2:
                    if(pMat.getPriceType2()==1) {
                        vUnitPrice =pMat.getUnitPrice(pBillItemHelper.getUnit(),vPriceType);
                    }
                    break;
                case 3:
                    if(pMat.getPriceType3()==1) {
                        vUnitPrice = pMat.getUnitPrice(pBillItemHelper.getUnit(),vPriceType);
                    }
                    break;
                case 4:
                    if(pMat.getPriceType4()==1) {
                        vUnitPrice = pMat.getUnitPrice(pBillItemHelper.getUnit(),vPriceType);
                    }
                    break;
                case 5:
                    if(pMat.getPriceType5()==1) {
                        vUnitPrice = pMat.getUnitPrice(pBillItemHelper.getUnit(),vPriceType);
                    }
                    break;
                case 6:
                    if(pMat.getPriceType6()==1) {
                        vUnitPrice = pMat.getUnitPrice(pBillItemHelper.getUnit(),vPriceType);
                    }
                    break;
            }
            if(!pMat.getCur_ID().equals(pBill.getCur_ID()))
            {
                Cur vCur=CurController.findByID(pActivity,pMat.getCur_ID());
                if(vCur!=null) {
                    vUnitPrice = vCur.getRate() * vUnitPrice / pBill.getCurRate();

                }
            }
            // Both branches store the same converted price, so TTC mode makes no difference for
            // the helper.
            if (pBill.getBillType().isOptHandleTTC()) {

                pBillItemHelper.setUnitPrice(vUnitPrice);

            } else {

                pBillItemHelper.setUnitPrice(vUnitPrice);

            }
        }



    }



}
