/*
 * Fetches a feed, finds entries newer than the saved ones and raises at most one notification for
 * them. Each intent creates the notification channel and queues a Volley GET. The response
 * listener loads saved items from AppUtils and parses each XML item element into ResponseData.
 * After the first run, it keeps entries whose guid matches no saved item, or matches one past the
 * stored count. The chosen entry is notified if it is recent enough, and then the first-run flag
 * and stored count are written to preferences.
 */
package com.pelvavex.feeds;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelvavex.photosuit.MyApplication;

import java.util.ArrayList;

import util.AppUtils;
import util.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CallFeedService extends IntentService {
    /**
     * Static, so every instance shares it. It is reset to 1 for each parsed item before counting,
     * so no value carries into the next item's test.
     */
    static int temp = 0;
    private String TAG = "CallFeedService";
    /**
     * Replaced from preferences on each response. On a first run it also collects the parsed
     * items, and its size becomes the stored count when nothing is saved.
     */
    ArrayList<ResponseData> oldArray = new ArrayList();
    ArrayList<ResponseData> tempArray = new ArrayList();

    public CallFeedService() {        super("CallFeedService");
    }

    /**
     * callCheckAPI only queues the request, so this returns before the response arrives, and the
     * listener runs later with this service as its Context.
     */
    protected void onHandleIntent(Intent workIntent) {

        try {
            AppUtils.createNotificationChannel(this);
            callCheckAPI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Context getActivity() {
        return this;
    }

    private void callCheckAPI() {
        try {

            Logger.debug("TAG", "API url- " + AppUtils.getFeedUrl());
            StringRequest stringRequest = new StringRequest(0, AppUtils.getFeedUrl(), new Response.Listener<String>() {
                public void onResponse(String response) {
                    Logger.debug("TAG", "API response- " + response);
                    tempArray = new ArrayList();
                    oldArray = AppUtils.loadFeedItems(getActivity());
                    if (oldArray == null) {
                        oldArray = new ArrayList();
                    }else {
                        Logger.debug(TAG, "first --- onResponse: ---"+oldArray.size());
                    }
                    for(int i=0;i<oldArray.size();i++){
                        String oldarrStr=oldArray.get(i).getGuid();
                        Logger.debug(TAG, "************from shared pref:::: "+oldarrStr.substring(oldarrStr.lastIndexOf("=") + 1));
                    }
                    Document doc = AppUtils.parseXml(getActivity(),response);
                    NodeList nList = doc.getElementsByTagName("item");
                    Logger.debug(TAG, "onResponse: nlist size: "+nList.getLength());
                    for (int nodeIndex = 0; nodeIndex < nList.getLength(); nodeIndex++) {
                        Node nNode = nList.item(nodeIndex);
                        Logger.debug(TAG, "onResponse: node item :"+nNode.toString() );
                        // Only element nodes are cast and read.
                        if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                            Element eElement = (Element) nNode;
                            ResponseData feedItem = new ResponseData();
                            feedItem.setGuid(AppUtils.getXmlText("guid", eElement));
                            feedItem.setTitle(AppUtils.getXmlText("title", eElement));
                            feedItem.setLink(AppUtils.getXmlText("link", eElement));
                            feedItem.setPubDate(AppUtils.getXmlText("pubDate", eElement));
                            feedItem.setDescription(AppUtils.getXmlText("description", eElement));

                            String imgurl = AppUtils.getXmlMedia("media:content", eElement);
                            Logger.debug(TAG, "onResponse: image url xml :"+imgurl );
                            feedItem.setImageUrl(imgurl);

                            String newarrStr = feedItem.getGuid();
                            Logger.debug(TAG, "************-------------inside loop:::: "+newarrStr.substring(newarrStr.lastIndexOf("=") + 1));
                            Logger.debug(TAG, "onResponse: inside loop "+ oldArray.size());

                        // The flag is set true only at the end of a response, so the first
                        // successful response takes the else branch and just collects items
                        // without notifying.
                        if(  AppUtils.getBoolean(getActivity(),"IsFirstTime",false)){

                                temp = 1;
                                // temp ends as 1 plus the index of the first saved item with the
                                // same guid suffix, or 1 plus the saved count if none matches.
                                // With 10 saved items, a match at index 3 gives 4 and no match
                                // gives 11.
                                for (int index = 0; index < oldArray.size(); index++) {

                                   String ar1=oldArray.get(index).getGuid();
                                    String ar2=feedItem.getGuid().trim();
                                    // Only the text after the last '=' is compared: "a?id=42"
                                    // reduces to "42". A guid with no '=' gives lastIndexOf -1, so
                                    // the whole guid is used.
                                    String s1 = ar1.substring(ar1.lastIndexOf("=") + 1);
                                    String s2 = ar2.substring(ar2.lastIndexOf("=") + 1);

                                   if(s1.equals(s2)){
                                      Logger.debug(TAG, "onResponse: match");
                                       break;
                                   }else {

                                       Logger.debug(TAG, "###### not match oldarray is consist :  index : ");
                                       temp++;
                                       }

                                }

                            Logger.debug(TAG, "onResponse:new update ::: "+ temp+" "+AppUtils.getInt(getActivity(),"Updated_Response_Size",0)+"old size :"+ oldArray.size());
                            // With a stored count of 10 and 10 saved items, only an item matching
                            // no saved guid (temp 11) is kept; any match gives at most 10 and
                            // fails.
                            if (temp > AppUtils.getInt(getActivity(),"Updated_Response_Size",0)) {

                                Logger.debug(TAG, "onResponse: temp size: "+temp+" "+AppUtils.getInt(getActivity(),"Updated_Response_Size",0));
                                Logger.debug(TAG, "onResponse: in temp add ----- ");
                                tempArray.add(feedItem);
                            }
                        }else {

                            oldArray.add(feedItem);
                        }
                        }
                    }

                    Logger.debug(TAG, "onResponse: ---- "+AppUtils.getBoolean(CallFeedService.this,"ShowNotification",true));
                    Logger.debug(TAG, "onResponse: temp---size: "+tempArray.size());

                    if(AppUtils.getBoolean(CallFeedService.this,"ShowNotification",true)) {
                        if(tempArray.size()>0){
                            ResponseData minDate=new ResponseData();
                            minDate=tempArray.get(0);
                            // Starting from the first kept item, the candidate is replaced
                            // whenever AppUtils.compare returns true for it and the next item. A
                            // pair is skipped when either pubDate fails to parse.
                            for (int j = 0;j<tempArray.size(); j++) {
                                if(AppUtils.parseDate(minDate.getPubDate())!=null&&AppUtils.parseDate(tempArray.get(j).pubDate)!=null){
                                    if (AppUtils.compare(getActivity(), AppUtils.parseDate(minDate.getPubDate()), AppUtils.parseDate(tempArray.get(j).pubDate))) {
                                        minDate = tempArray.get(j);
                                    }
                                }
                            }
                            // The unit is whatever printDifference returns. Only a value of 48 or
                            // less notifies, and only the one chosen item is shown even when
                            // several were kept.
                            long diff=AppUtils.printDifference(getActivity(),AppUtils.parseDate(minDate.getPubDate()),AppUtils.getcurrentDateTime(getActivity()));
                            Logger.debug(TAG, "onResponse: ------"+diff);
                            if(diff<=48){
                                Logger.debug(TAG, "onResponse: -----show under 48 ");

                                AppUtils.showNotification(getActivity(),minDate);
                            }else {
                                Logger.debug(TAG, "onResponse: -----show under 48 else");
                            }
                            Logger.debug(TAG, "onResponse: tempArray size::: "+tempArray.size());

                        }
                    }

                    // Set whether or not a notification was shown, so later responses take the
                    // comparison branch.
                    AppUtils.putBoolean(getActivity(),"IsFirstTime",true);
                    // The stored count becomes the saved item total, or, when nothing is saved,
                    // the number of items collected in oldArray on this run. It is the threshold
                    // for the next response.
                    if(AppUtils.loadFeedItems(getActivity())!=null) {
                        AppUtils.putInt(getActivity(), "Updated_Response_Size", AppUtils.loadFeedItems(getActivity()).size());
                    }else {
                        AppUtils.putInt(getActivity(), "Updated_Response_Size", oldArray.size());
                    }

                }
            }, new Response.ErrorListener() {
                // Errors are only logged, and the preferences stay unchanged.
                public void onErrorResponse(VolleyError error) {
                    Logger.debug("TAG", "VolleyError- " + error.getMessage());

                }
            });
            // 3000 ms initial timeout, one retry and a backoff multiplier of 1.0, so the retry
            // also waits 3000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(3000, 1, 1.0f));
            MyApplication.getInstance().addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
