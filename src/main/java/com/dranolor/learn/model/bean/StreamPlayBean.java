/*
 * Holds a request id and a list of DataInfoListBean rows, each a sample of bandwidth, flux, online
 * and request counts with a time string. Both classes are plain Serializable holders whose fields
 * and accessors keep the capitalized field names.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

public class StreamPlayBean implements Serializable {

    /**
     * The list is null until set and is stored as given, so later changes to the caller's list
     * show through getDataInfoList().
     */
    public String RequestId;
    public List<DataInfoListBean> DataInfoList;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public List<DataInfoListBean> getDataInfoList() {
        return DataInfoList;
    }

    public void setDataInfoList(List<DataInfoListBean> DataInfoList) {
        this.DataInfoList = DataInfoList;
    }

    /**
     * Static nested, so rows can be built and serialized without a StreamPlayBean.
     */
    public static class DataInfoListBean implements Serializable {

        public double Bandwidth;
        public double Flux;
        public int Online;
        public int Request;
        public String Time;

        public double getBandwidth() {
            return Bandwidth;
        }

        public void setBandwidth(double Bandwidth) {
            this.Bandwidth = Bandwidth;
        }

        public double getFlux() {
            return Flux;
        }

        public void setFlux(double Flux) {
            this.Flux = Flux;
        }

        public int getOnline() {
            return Online;
        }

        public void setOnline(int Online) {
            this.Online = Online;
        }

        public int getRequest() {
            return Request;
        }

        public void setRequest(int Request) {
            this.Request = Request;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }
    }

}
