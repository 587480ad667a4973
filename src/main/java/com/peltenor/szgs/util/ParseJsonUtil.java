/*
 * Turns JSON text from the server into bean lists and builds tax-calendar TextViews from a bundled
 * asset. Most parse methods expect a top-level object whose "entity" field holds an array. They
 * re-serialize that array and hand it to a Gson instance that maps only fields marked with
 * @Expose. parseMapMx and parseTaxAlert read fields by hand and call bean constructors, while
 * parseTaxAlertMore takes a bare top-level array. getCalendar reads the current year's asset and
 * uses the two static label arrays, indexed by each entry's id, to fill a LinearLayout through
 * getTextView.
 */
package com.peltenor.szgs.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.peltenor.szgs.app.R;
import com.peltenor.szgs.bean.AddNewsInfo;
import com.peltenor.szgs.bean.AllNews;
import com.peltenor.szgs.bean.BasicInformation;
import com.peltenor.szgs.bean.InvoiceApproved;
import com.peltenor.szgs.bean.InvoiceReceived;
import com.peltenor.szgs.bean.InvoiceVerification;
import com.peltenor.szgs.bean.InvoiceVerificationMore;
import com.peltenor.szgs.bean.LmBean;
import com.peltenor.szgs.bean.MapDl;
import com.peltenor.szgs.bean.MapMx;
import com.peltenor.szgs.bean.MapXl;
import com.peltenor.szgs.bean.PaymentInformation;
import com.peltenor.szgs.bean.PersonelInformation;
import com.peltenor.szgs.bean.PreferentialQualification;
import com.peltenor.szgs.bean.Qualification;
import com.peltenor.szgs.bean.TaxAlert;
import com.peltenor.szgs.bean.TaxAlertMore;
import com.peltenor.szgs.bean.TaxAssessment;
import com.peltenor.szgs.bean.TaxSchedule;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJsonUtil {

    /**
     * Filled lazily by the first getInstance call and then reused. The class keeps no per-instance
     * state, so every method behaves the same whichever instance it is called on.
     */
    public static ParseJsonUtil utils;

    public static ParseJsonUtil getInstance(){
        if(utils == null){
            utils = new ParseJsonUtil();
        }
        return utils;
    }

    /**
     * Parallel to sbyw: one schedule "id" from the asset picks the entry at the same index in both
     * arrays. For example, id 1 picks the second label here and the second item text there. Only
     * ids 0 to 2 are valid; any other id throws ArrayIndexOutOfBoundsException, which the catch in
     * getCalendar does not handle.
     */
    private static String []sblx = {"月度申报","季度申报","年度申报"};

    private static String []sbyw = {"增值税、消费税、企业所得税、废弃电子电器处理基金、" +
            "文化事业建设费、储蓄存款利息所得个人所得税","增值税、" +
            "企业所得税、文化事业建设费","企业所得税"};

    /**
     * Appends one month of the current year's schedule to add, where i is the index of that month
     * in the asset's "entity" array. It adds a centred 20sp header built from the entry's "year"
     * and "mouth", then three 14sp rows per "nr" item: the "rq" text, then the sblx and sbyw
     * labels for its "id". Only the header gets the centred params; the other views use the
     * LinearLayout defaults.
     */
    public void getCalendar(LinearLayout add,Context context,int i){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        try
        {
            // the schedule for the current year is stored as an asset named "<year>.txt"
            InputStream inputStream = context.getResources().getAssets().open(
                    Calendar.getInstance().get(Calendar.YEAR)+".txt",AssetManager.ACCESS_BUFFER);
            // The whole asset is read into memory as UTF-8 before parsing, because JSONObject
            // needs the complete text.
            String str = ToolUtil.getStringByInpuStream(inputStream,"UTF-8");
            JSONObject jsonObject = new JSONObject(str);
            JSONArray array = jsonObject.getJSONArray("entity");
            // An i past the end of "entity" throws JSONException, so nothing is added. A failure
            // later, for example a missing "nr", leaves the header and any rows already appended
            // in the layout.
            JSONObject jsonObject1 = array.getJSONObject(i);
            int year = jsonObject1.getInt("year");
            int mouth = jsonObject1.getInt("mouth");
            add.addView(getTextView(year+"年"+mouth+"月",20,context),params);
            JSONArray array1= jsonObject1.getJSONArray("nr");
            for (int j = 0; j < array1.length(); j++) {
                JSONObject jsonObject2 = array1.getJSONObject(j);
                int id = jsonObject2.getInt("id");
                String days = jsonObject2.getString("rq");
                add.addView(getTextView(days,14,context));
                add.addView(getTextView(sblx[id],14,context));
                add.addView(getTextView(sbyw[id],14,context));
            }
        } catch (IOException | JSONException e) {
            // A missing asset for the current year ends up here as an IOException, and the layout
            // is left unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Builds an unstyled TextView except for the text size, which the int overload of setTextSize
     * treats as scaled pixels (sp), and the colour taken from the R.color.heise resource.
     */
    public TextView getTextView(String s, int size, Context context){
        TextView textView = new TextView(context);
        textView.setText(s);
        textView.setTextSize(size);
        textView.setTextColor(context.getResources().getColor(R.color.heise));
        return textView;
    }

    public List<LmBean> parseLms(String result){
        List<LmBean> list = new ArrayList<LmBean>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");

            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type=new TypeToken<List<LmBean>>() {
            }.getType();
            // A Gson parse error is a runtime exception and is not caught by the JSONException
            // handler.
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Never null: if the input is not valid JSON, or "entity" is missing or not an array, the
        // caller gets an empty list. The list is filled by a single addAll, so it is either empty
        // or holds every element.
        return list;
    }

    public List<AllNews> parseNews(String result){
        List<AllNews> list = new ArrayList<AllNews>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<AllNews>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Unlike the list parsers, this one reads "entity" as a single JSON object, despite the local
     * variable's name. On a JSONException it returns null rather than an empty value, so callers
     * must check for null.
     */
    public AddNewsInfo parseAddNewsInfo(String result){
        AddNewsInfo addNewsInfo = null;
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONObject jsonArray = jsonObj.getJSONObject("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<AddNewsInfo>() {
            }.getType();
            addNewsInfo = mGson.fromJson(jsonArray.toString(), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return addNewsInfo;
    }

    public List<BasicInformation> parseBasicInformation(String result){
        List<BasicInformation> list = new ArrayList<BasicInformation>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<BasicInformation>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<PersonelInformation> parsePersonelInformation(String result){
        List<PersonelInformation> list = new ArrayList<PersonelInformation>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<PersonelInformation>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<PreferentialQualification> parsePreferentialQualification(String result){
        List<PreferentialQualification> list = new ArrayList<PreferentialQualification>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<PreferentialQualification>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<Qualification> parseQualification(String result){
        List<Qualification> list = new ArrayList<Qualification>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<Qualification>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<TaxAssessment> parseTaxAssessment(String result){
        List<TaxAssessment> list = new ArrayList<TaxAssessment>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<TaxAssessment>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<InvoiceApproved> parseInvoiceApproved(String result){
        List<InvoiceApproved> list = new ArrayList<InvoiceApproved>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<InvoiceApproved>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<InvoiceReceived> parseInvoiceReceived(String result){
        List<InvoiceReceived> list = new ArrayList<InvoiceReceived>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<InvoiceReceived>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<InvoiceVerification> parseInvoiceVerification(String result){
        List<InvoiceVerification> list = new ArrayList<InvoiceVerification>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<InvoiceVerification>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<InvoiceVerificationMore> parseInvoiceVerificationMore(String result){
        List<InvoiceVerificationMore> list = new ArrayList<InvoiceVerificationMore>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<InvoiceVerificationMore>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<TaxSchedule> parseTaxSchedule(String result){
        List<TaxSchedule> list = new ArrayList<TaxSchedule>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<TaxSchedule>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<MapDl> parseMapDl(String result){
        List<MapDl> list = new ArrayList<MapDl>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<MapDl>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<MapXl> parseMapXl(String result){
        List<MapXl> list = new ArrayList<MapXl>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<MapXl>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds MapMx objects by hand rather than through Gson, because the nested "ywfw" array has
     * to be flattened into one string first. Each "entity" element must have "ywfw" plus the seven
     * string keys read below. If any is missing, a JSONException stops the loop, and the list
     * keeps the items built before the bad element.
     */
    public List<MapMx> parseMapMx(String result){
        List<MapMx> list = new ArrayList<MapMx>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray array = jsonArray.getJSONObject(i).getJSONArray("ywfw");
                String ywfw = "";
                // Joins every "FWMC" value, placing "、" only between items. For example, names A,
                // B and C give "A、B、C", one name gives just that name, and an empty "ywfw" array
                // leaves the string empty.
                for (int j = 0; j < array.length(); j++) {
                    ywfw += array.getJSONObject(j).getString("FWMC");
                    if (j<array.length()-1){
                        ywfw +="、";
                    }
                }
                // The arguments are positional, so their order (WD, BLDZ, ID, YWID, JD, FWDMC, DH,
                // then the joined names) must match the MapMx constructor's parameter order.
                // getString also accepts numeric JSON values and returns them as text.
                MapMx mapMx = new MapMx(jsonArray.getJSONObject(i).getString("WD"),
                        jsonArray.getJSONObject(i).getString("BLDZ"),
                        jsonArray.getJSONObject(i).getString("ID"),
                        jsonArray.getJSONObject(i).getString("YWID"),
                        jsonArray.getJSONObject(i).getString("JD"),
                        jsonArray.getJSONObject(i).getString("FWDMC"),
                        jsonArray.getJSONObject(i).getString("DH"),
                        ywfw);
                list.add(mapMx);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<PaymentInformation> parsePaymentInformation(String result){
        List<PaymentInformation> list = new ArrayList<PaymentInformation>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson mGson = mGsonBuilder.create();
            Type type = new TypeToken<List<PaymentInformation>>() {
            }.getType();
            list.addAll(mGson.fromJson(jsonArray.toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds TaxAlert objects by hand from "txts", "txnr" and "txxmMc", passed to the constructor
     * in that order. As in parseMapMx, a missing key ends the loop with only the earlier alerts in
     * the returned list.
     */
    public List<TaxAlert> parseTaxAlert(String result){
        List<TaxAlert> list = new ArrayList<TaxAlert>();
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray jsonArray = jsonObj.getJSONArray("entity");
            for (int i = 0; i < jsonArray.length(); i++) {
                TaxAlert taxAlert = new TaxAlert(jsonArray.getJSONObject(i).getString("txts"),
                        jsonArray.getJSONObject(i).getString("txnr"),
                        jsonArray.getJSONObject(i).getString("txxmMc"));
                list.add(taxAlert);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Unlike the other parsers, this one expects the input itself to be a JSON array with no
     * "entity" wrapper, and reads only each element's "TXXX". Input wrapped in an object fails at
     * once and yields an empty list.
     */
    public List<TaxAlertMore> parseTaxAlertMore(String result){
        List<TaxAlertMore> list = new ArrayList<TaxAlertMore>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                TaxAlertMore taxAlertMore = new TaxAlertMore(jsonArray.getJSONObject(i).getString("TXXX"));
                list.add(taxAlertMore);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 字符串转输入流
     */
    public static InputStream getInputStream(String source) {
        // Returns null for a null or empty source, so callers must check for null before reading.
        // Otherwise the stream holds the UTF-8 bytes of the whole string. The method is static, so
        // it can be called without getInstance.
        InputStream is = null;
        if (!TextUtils.isEmpty(source)) {
            try {
                is = new ByteArrayInputStream(source.getBytes("UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return is;
    }
}
