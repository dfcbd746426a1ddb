package network.diagnose;

import com.tencent.qcloud.network.sonar.SonarType;

import java.util.List;

/**
 * Called on the thread running runDiagnosis. Per type: onStart, then onSuccess or onFail; onFinish
 * once at the end.
 */
public interface SonarListener {

    /**
     * 每个工具开始时 回调
     * @param type 每个工具开始时 回调
     */
    void onStart(SonarType type);

    /**
     * 每个工具成功回调
     */
    void onSuccess(final SonarResult result);

    /**
     * 每个工具失败回调
     */
    void onFail(final SonarResult result);

    /**
     * 当全部执行回调
     */
    void onFinish(List<SonarResult> allResult);
}
