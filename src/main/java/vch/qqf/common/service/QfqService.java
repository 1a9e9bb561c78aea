package vch.qqf.common.service;

import java.util.ArrayList;
import java.util.List;

import app.alipay.auth.AuthRouter;

import vch.qqf.common.bean.QfqSdkInfo;

/** Holds the app's {@link QfqSdkInfo} and the services that the app adds to the SDK. */
public class QfqService {
    private static final QfqService INSTANCE = new QfqService();

    private final List<Object> services = new ArrayList<>();
    private QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
        AuthRouter.getInstance().setSdkInfo(sdkInfo);
    }

    public void addService(Object service) {
        if (service != null && !services.contains(service)) {
            services.add(service);
        }
    }
}
