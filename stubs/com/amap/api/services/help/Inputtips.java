// Stand-in for the AMap search service (not served by any registry; the real search server is not rebuilt here):
// completes a keyword against the place list (PlaceList) and answers the listener on the main looper
// with code 1000 and the matching tips.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.PlaceList;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports code 1000; AMap asks its server and can answer with error codes.
     */
    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        String city = query.getCityLimit() ? query.getCity() : "";
        for (PlaceList.Place p : PlaceList.find(query.getKeyword(), city)) {
            tips.add(new Tip(p.name, p.address));
        }
        InputtipsListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onGetInputtips(tips, 1000);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
