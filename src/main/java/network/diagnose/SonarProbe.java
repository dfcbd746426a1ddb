/*
 * Contract for one diagnostic tool: execute runs it for a request and wraps the outcome in a
 * SonarResult, and stop ends a check in progress. The message strings are implicitly public static
 * final and are shared by all probes.
 */
package network.diagnose;

public interface SonarProbe<T> {
    SonarResult<T> execute(SonarRequest sonarRequest);

    /**
     * 手动停止 正在进行的诊断任务
     */
    void stop();

    String MSG_NETWORK_UNAVAILABLE = "Network is not available";
    String MSG_IP_NULL = "request ip is null";
    String MSG_HOST_NULL = "request host is null";
    String MSG_PING_NULL = "ping process is null";
}
