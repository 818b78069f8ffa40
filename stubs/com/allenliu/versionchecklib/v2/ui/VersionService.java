// Stand-in for versionchecklib's com.allenliu.versionchecklib.v2.ui.VersionService (not served): only its class name is compared with the running services.
package com.allenliu.versionchecklib.v2.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class VersionService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
