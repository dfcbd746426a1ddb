/*
 * Runs the requested diagnostic tools one after another on the calling thread and reports each one
 * to a SonarListener. The first call stores the application context and registers four DNS server
 * lookup mechanisms with minidns. Every run then detects the network and executes the tools in
 * list order. A successful DNS step writes its first IP into the shared request, so only steps
 * listed after DNS see that IP.
 */
package network.diagnose;

import android.content.Context;

import app.elvitia.NetworkInfo;

import com.tencent.qcloud.network.sonar.SonarType;

import dns.DnsProbe;
import dns.DnsResolverSetup;
import dns.DnsResult;

import http.HttpProbe;
import http.HttpResult;

import ping.PingProbe;
import ping.PingResult;

import traceroute.TraceProbe;
import traceroute.TraceResult;

import dnslookup.FallbackServerLookup;
import dnslookup.PrimaryServerLookup;
import dnslookup.SecondaryServerLookup;

import java.util.ArrayList;
import java.util.List;

public class SonarRunner {
    public static Context appContext;


    /**
     * 开始运行工具箱
     */
    public static void runDiagnosis(final Context context, final SonarRequest request, final List<SonarType> types, final SonarListener listener) {
        // Locking on the class keeps the one-time setup from running twice if first calls overlap.
        // A non-null appContext marks the setup as done.
        synchronized (SonarRunner.class) {
            if (appContext == null) {
                appContext = context.getApplicationContext();
                //首次调用时注册 DNS 服务器查询方式
                org.minidns.DnsClient.addDnsServerLookupMechanism(PrimaryServerLookup.INSTANCE);
                org.minidns.DnsClient.addDnsServerLookupMechanism(SecondaryServerLookup.INSTANCE);
                org.minidns.DnsClient.addDnsServerLookupMechanism(FallbackServerLookup.INSTANCE);
                org.minidns.DnsClient.addDnsServerLookupMechanism(new DnsResolverSetup(appContext));
            }
        }


        //确认网络环境
        request.setNetworkInfo(NetworkInfo.detect(context));

        //记录返回信息
        final List<SonarResult> allResults = new ArrayList<>();

        // For each tool the listener gets onStart, then onSuccess or onFail. onFinish fires only
        // after the last tool and receives every result in order. An empty types list produces no
        // callbacks at all, not even onFinish.
        for (int i = 0; i < types.size(); i++) {
            SonarType type = types.get(i);
            SonarResult result = null;
            listener.onStart(type);
            switch (type) {
                case DNS:
                    result = SonarRunner.runDns(request);
                    if (result.isSuccess()) {
                        DnsResult dnsResult = (DnsResult) result.getData();
                        // The request's IP changes only on DNS success. A failed DNS step leaves
                        // any previously set IP in place.
                        request.setIp(dnsResult.firstIP);
                    }
                    break;
                case PING:
                    result = SonarRunner.runPing(request);
                    break;
                case TRACEROUTE:
                    result = SonarRunner.runTraceroute(request);
                    break;
                case HTTP:
                    result = SonarRunner.runHttp(request);
                    break;
            }
            if (result.isSuccess()) {
                listener.onSuccess(result);
            } else {
                listener.onFail(result);
            }
            allResults.add(result);

            if (i == types.size() - 1) {
                listener.onFinish(allResults);
            }
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Each run builds a new probe, so no probe state carries over from one run to the next.
     */
    public static SonarResult<DnsResult> runDns(SonarRequest request) {
        return new DnsProbe().execute(request);
    }

    public static SonarResult<HttpResult> runHttp(SonarRequest request) {
        // Plain HTTP runs always build the probe with TCP-connect off. runHttpTask lets a caller
        // choose TCP-connect mode instead.
        boolean isTcpConnect = false;
        return runHttpTask(request, isTcpConnect);
    }

    public static SonarResult<HttpResult> runHttpTask(SonarRequest request, boolean isTcpConnect) {
        return new HttpProbe(isTcpConnect).execute(request);
    }

    public static SonarResult<PingResult> runPing(SonarRequest request) {
        return new PingProbe().execute(request);
    }

    public static SonarResult<TraceResult> runTraceroute(SonarRequest request) {
        return new TraceProbe().execute(request);
    }
}
