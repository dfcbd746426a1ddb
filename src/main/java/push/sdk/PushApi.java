/*
 * Declares the interface of a push-messaging client. It covers a support check, registration with
 * an app key and secret, optionally with JSON extras, and registration id lookup. It also covers
 * turning push on, off, pausing and resuming, app notification settings, clearing notifications
 * and badges, and a notification permission request. Service start and stop, task queries, and
 * reports of receive, click, arrive, token and other events as JSON complete the list.
 * Asynchronous results come back through the callback objects passed in.
 */
package push.sdk;

import android.app.Activity;
import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ILiquidTaskQueryCallback;
import com.heytap.msp.push.callback.INotificationPermissionCallback;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import java.util.List;

import org.json.JSONObject;

public interface PushApi {
   boolean isSupported(Context context);

   void register(Context context, String appKey, String appSecret, ICallBackResultService callback);

   /**
    * Same as register but with an extra JSON object sent along.
    */
   void registerWithExtras(Context context, String appKey, String appSecret, JSONObject extras, ICallBackResultService callback);

   void unRegister();

   String getRegistrationId();

   void enablePush();

   void disablePush();

   void pausePush();

   void resumePush();

   void setAppNotification(ISetAppNotificationCallBackService callback);

   void unsetAppNotification(ISetAppNotificationCallBackService callback);

   void getAppNotification(IGetAppNotificationCallBackService callback);

   void clearAll();

   void clearBadge();

   void handleCommand(JSONObject data);

   void scheduleTasks(List<Integer> values, int first, int second, int third, int fourth);

   void reportSchedule(List<Integer> values, int first, int second, int third, int fourth, JSONObject data);

   /**
    * Deprecated members are still part of the interface, so every implementation must still
    * provide them.
    */
   @Deprecated
   void reportLegacy(int code, JSONObject data);

   void requestNotificationPermission(Activity activity, INotificationPermissionCallback callback, int requestCode);

   void startService();

   void stopService();

   void queryLiquidTasks(Context context, ILiquidTaskQueryCallback callback);

   @Deprecated
   void setLegacyLevel(int level);

   @Deprecated
   void resetLegacy();

   void bindSession(be.a_2 session);

   void setAlias(String alias);

   @Deprecated
   void reportAlias(JSONObject data);

   void reportReceive(JSONObject data);

   void reportToken(JSONObject data);

   void reportStatus(JSONObject data);

   void reportEvent(JSONObject data);

   void reportClick(JSONObject data);

   void reportArrive(JSONObject data);

   void reportMessage(JSONObject data);
}
