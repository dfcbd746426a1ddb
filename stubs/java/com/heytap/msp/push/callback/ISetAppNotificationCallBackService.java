// Stand-in for the Heytap (OPPO) push SDK (not served by the registries here): the code only names this
// callback type, so it has no members.
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
}
