/*
 * Carries the result of a payment-status lookup as a plain serializable object graph: PayStatus
 * wraps one DataBean, which holds a single order's identifiers, timestamps, amounts, flags and an
 * optional list of CourseManagerListBean entries. Every field is public and also has a plain
 * getter and setter, so reading or writing through either path touches the same storage. No method
 * computes, validates or converts anything; each accessor only returns or assigns its field.
 * Fields that are never assigned keep Java defaults (null, 0, 0.0 or false), so callers cannot
 * tell a missing value from a real zero or false.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 返回状态实体
 */
public class PayStatus implements Serializable{


    /**
     * Null until setData is called or the field is assigned directly, so readers must check it
     * before reaching into the order fields.
     */
    public DataBean data;

    /**
     * Returns the stored DataBean itself, so changes made through the returned object are visible
     * to every other holder of this PayStatus.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is; passing null clears the order, and no check ties the new
     * bean to any earlier one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built and serialized without an enclosing PayStatus. It
     * implements Serializable as well, which Java serialization requires for the data field to be
     * written along with its parent. Because no serialVersionUID is declared, Java derives one
     * from the class structure, so adding, removing or retyping a field changes it and stops older
     * serialized copies from being read back.
     */
    public static class DataBean implements Serializable {

        /**
         * id and orderId are separate strings, and nothing in this class keeps them in step or
         * checks that either is set.
         */
        public String id;
        public String orderId;
        public String storeId;
        /**
         * Time values are kept as raw text, with no parsing here; any comparison or date
         * arithmetic needs the caller to parse them in whatever format the producer used.
         */
        public String addTime;
        public String confirmTime;
        public String finishTime;
        /**
         * An int, so an order whose status was never set reads as 0, the same as a status
         * explicitly sent as 0.
         */
        public int orderStatus;
        public String orderType;
        /**
         * Amount-like values here are Strings while orderTolPrice, payPrice and shipPrice below
         * are doubles. A caller that adds them together must first parse the text, for example
         * Double.parseDouble("12.50") to get 12.5, and handle null or non-numeric text, which
         * would otherwise throw.
         */
        public String goodsAmount;
        public String goodsDgold;
        /**
         * Monetary doubles follow binary floating point, so sums can drift: 0.1 + 0.2 yields
         * 0.30000000000000004. Round or format before showing or comparing amounts. An unset value
         * reads as 0.0.
         */
        public double orderTolPrice;
        public double payPrice;
        public double shipPrice;

        public String paymentId;
        public String userId;
        public String groupId;
        /**
         * Count kept as int, defaulting to 0, while the related bargain prices and end time below
         * are Strings that callers parse themselves.
         */
        public int bargainNumber;
        public String bargainAlreadyPrice;
        public String bargainCanPrice;
        public String bargainEndTime;
        public String applyforBargainId;
        public String couponId;
        public String transport;
        public String invoice;
        public String refundType;
        public String refund;
        public String returnContent;
        /**
         * invoiceType is an int with default 0, separate from the text fields invoice and
         * invoice1; no code here links the type to either text.
         */
        public int invoiceType;
        public String invoice1;
        public String signEndtime;
        public String msg;
        public String addrId;
        public String ciId;
        /**
         * A double, whereas deductionIntegral further down is an int; the two are stored
         * independently and nothing here converts between them.
         */
        public double totalIntegral;
        public String outOrderId;
        /**
         * The payment time and payment order id are stored as plain text, next to wxPrepayId
         * further down; this class does not check that they belong to the same payment.
         */
        public String weixinpayTime;
        public String weixinpayOrderId;
        public String ordershareredgoodsId;

        public String shipTime;
        public String shipCode;
        public String payTime;
        public String maintainCode;
        /**
         * Counter held as a String, so arithmetic needs Integer.parseInt first; null or non-digit
         * text makes that call throw NumberFormatException.
         */
        public String shareCount;
        public String shareDiedTime;
        /**
         * An int that defaults to 0 when absent, like orderStatus and invoiceType.
         */
        public int redStatus;
        public String payMsg;
        public String shareEndTime;

        public String maintainMoney;
        public String homeMaintainMoney;
        public String orderSellerIntro;
        /**
         * totalPrice (String) and orderTolPrice (double) are distinct fields with independent
         * setters, so updating one never changes the other.
         */
        public String totalPrice;

        /**
         * Each deduction is stored on its own and this class never combines them. A caller that
         * works out a net figure must do the arithmetic, for example 100.0 - 5.0 - 10.0 = 85.0 for
         * member and coupon deductions of 5.0 and 10.0.
         */
        public double deductionMemberPrice;
        public double deductionIntegralPrice;
        public double deductionCouponPrice;
        public double deductionGiftcardPrice;
        public double deductionBalancePrice;
        /**
         * Points figure as int next to its money equivalent deductionIntegralPrice (double); the
         * class keeps no ratio between them.
         */
        public int deductionIntegral;
        public String ecId;
        public String returnShipcode;
        public String returnEcId;
        public String returnShiptime;
        /**
         * An int course id at order level. Each CourseManagerListBean also has its own courseId,
         * and nothing here checks that they match.
         */
        public int courseId;
        public String wxPrepayId;
        public String shareTotalPrice;

        /**
         * Primitive booleans default to false, so an absent flag and an explicit false look the
         * same to callers.
         */
        public boolean homeMaintain;

        public boolean autoConfirmSms;

        public boolean autoConfirmEmail;
        public boolean autoConfirmApp;
        public boolean deleteStatus;

        /**
         * May be null when unset, and may be empty. Java serialization needs the runtime list
         * object to be serializable too; for example, ArrayList is.
         */
        public List<CourseManagerListBean> courseManagerList;

        /**
         * Boolean getters use the "is" prefix, so JavaBeans introspection exposes this as a
         * readable property named deleteStatus, matching the field name. The same holds for the
         * four other boolean accessors.
         */
        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public boolean isAutoConfirmApp() {
            return autoConfirmApp;
        }

        public void setAutoConfirmApp(boolean autoConfirmApp) {
            this.autoConfirmApp = autoConfirmApp;
        }

        public boolean isAutoConfirmEmail() {
            return autoConfirmEmail;
        }

        public void setAutoConfirmEmail(boolean autoConfirmEmail) {
            this.autoConfirmEmail = autoConfirmEmail;
        }

        public boolean isAutoConfirmSms() {
            return autoConfirmSms;
        }

        public void setAutoConfirmSms(boolean autoConfirmSms) {
            this.autoConfirmSms = autoConfirmSms;
        }

        public boolean isHomeMaintain() {
            return homeMaintain;
        }

        public void setHomeMaintain(boolean homeMaintain) {
            this.homeMaintain = homeMaintain;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the field as stored, null included; no trimming or formatting is applied.
         */
        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        /**
         * Returns the raw int code; this class defines no names or allowed range for the values.
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public String getGoodsDgold() {
            return goodsDgold;
        }

        public void setGoodsDgold(String goodsDgold) {
            this.goodsDgold = goodsDgold;
        }

        /**
         * Returns the stored double without rounding, so formatting for display is up to the
         * caller.
         */
        public double getOrderTolPrice() {
            return orderTolPrice;
        }

        public void setOrderTolPrice(double orderTolPrice) {
            this.orderTolPrice = orderTolPrice;
        }

        /**
         * Returns payPrice exactly as set; it is not derived from orderTolPrice, shipPrice or the
         * deductions.
         */
        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public double getShipPrice() {
            return shipPrice;
        }

        public void setShipPrice(double shipPrice) {
            this.shipPrice = shipPrice;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public int getBargainNumber() {
            return bargainNumber;
        }

        public void setBargainNumber(int bargainNumber) {
            this.bargainNumber = bargainNumber;
        }

        public String getBargainAlreadyPrice() {
            return bargainAlreadyPrice;
        }

        public void setBargainAlreadyPrice(String bargainAlreadyPrice) {
            this.bargainAlreadyPrice = bargainAlreadyPrice;
        }

        public String getBargainCanPrice() {
            return bargainCanPrice;
        }

        public void setBargainCanPrice(String bargainCanPrice) {
            this.bargainCanPrice = bargainCanPrice;
        }

        public String getBargainEndTime() {
            return bargainEndTime;
        }

        public void setBargainEndTime(String bargainEndTime) {
            this.bargainEndTime = bargainEndTime;
        }

        public String getApplyforBargainId() {
            return applyforBargainId;
        }

        public void setApplyforBargainId(String applyforBargainId) {
            this.applyforBargainId = applyforBargainId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getTransport() {
            return transport;
        }

        public void setTransport(String transport) {
            this.transport = transport;
        }

        public String getInvoice() {
            return invoice;
        }

        public void setInvoice(String invoice) {
            this.invoice = invoice;
        }

        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public String getReturnContent() {
            return returnContent;
        }

        public void setReturnContent(String returnContent) {
            this.returnContent = returnContent;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoice1() {
            return invoice1;
        }

        public void setInvoice1(String invoice1) {
            this.invoice1 = invoice1;
        }

        public String getSignEndtime() {
            return signEndtime;
        }

        public void setSignEndtime(String signEndtime) {
            this.signEndtime = signEndtime;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getAddrId() {
            return addrId;
        }

        public void setAddrId(String addrId) {
            this.addrId = addrId;
        }

        public String getCiId() {
            return ciId;
        }

        public void setCiId(String ciId) {
            this.ciId = ciId;
        }

        /**
         * Returns the double as set; a whole number of points still comes back as, for example,
         * 3.0.
         */
        public double getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(double totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public String getOutOrderId() {
            return outOrderId;
        }

        public void setOutOrderId(String outOrderId) {
            this.outOrderId = outOrderId;
        }

        public String getWeixinpayTime() {
            return weixinpayTime;
        }

        public void setWeixinpayTime(String weixinpayTime) {
            this.weixinpayTime = weixinpayTime;
        }

        public String getWeixinpayOrderId() {
            return weixinpayOrderId;
        }

        public void setWeixinpayOrderId(String weixinpayOrderId) {
            this.weixinpayOrderId = weixinpayOrderId;
        }

        public String getOrdershareredgoodsId() {
            return ordershareredgoodsId;
        }

        public void setOrdershareredgoodsId(String ordershareredgoodsId) {
            this.ordershareredgoodsId = ordershareredgoodsId;
        }

        public String getShipTime() {
            return shipTime;
        }

        public void setShipTime(String shipTime) {
            this.shipTime = shipTime;
        }

        public String getShipCode() {
            return shipCode;
        }

        public void setShipCode(String shipCode) {
            this.shipCode = shipCode;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getMaintainCode() {
            return maintainCode;
        }

        public void setMaintainCode(String maintainCode) {
            this.maintainCode = maintainCode;
        }

        /**
         * The shareDiedTime accessors come before the shareCount ones, while the fields are
         * declared the other way round; Java does not care about member order, so either can be
         * moved freely.
         */
        public String getShareDiedTime() {
            return shareDiedTime;
        }

        public void setShareDiedTime(String shareDiedTime) {
            this.shareDiedTime = shareDiedTime;
        }

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public int getRedStatus() {
            return redStatus;
        }

        public void setRedStatus(int redStatus) {
            this.redStatus = redStatus;
        }

        public String getPayMsg() {
            return payMsg;
        }

        public void setPayMsg(String payMsg) {
            this.payMsg = payMsg;
        }

        public String getShareEndTime() {
            return shareEndTime;
        }

        public void setShareEndTime(String shareEndTime) {
            this.shareEndTime = shareEndTime;
        }

        public String getMaintainMoney() {
            return maintainMoney;
        }

        public void setMaintainMoney(String maintainMoney) {
            this.maintainMoney = maintainMoney;
        }

        public String getHomeMaintainMoney() {
            return homeMaintainMoney;
        }

        public void setHomeMaintainMoney(String homeMaintainMoney) {
            this.homeMaintainMoney = homeMaintainMoney;
        }

        public String getOrderSellerIntro() {
            return orderSellerIntro;
        }

        public void setOrderSellerIntro(String orderSellerIntro) {
            this.orderSellerIntro = orderSellerIntro;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getDeductionMemberPrice() {
            return deductionMemberPrice;
        }

        public void setDeductionMemberPrice(double deductionMemberPrice) {
            this.deductionMemberPrice = deductionMemberPrice;
        }

        public double getDeductionIntegralPrice() {
            return deductionIntegralPrice;
        }

        public void setDeductionIntegralPrice(double deductionIntegralPrice) {
            this.deductionIntegralPrice = deductionIntegralPrice;
        }

        public double getDeductionCouponPrice() {
            return deductionCouponPrice;
        }

        public void setDeductionCouponPrice(double deductionCouponPrice) {
            this.deductionCouponPrice = deductionCouponPrice;
        }

        public double getDeductionGiftcardPrice() {
            return deductionGiftcardPrice;
        }

        public void setDeductionGiftcardPrice(double deductionGiftcardPrice) {
            this.deductionGiftcardPrice = deductionGiftcardPrice;
        }

        public double getDeductionBalancePrice() {
            return deductionBalancePrice;
        }

        public void setDeductionBalancePrice(double deductionBalancePrice) {
            this.deductionBalancePrice = deductionBalancePrice;
        }

        public int getDeductionIntegral() {
            return deductionIntegral;
        }

        public void setDeductionIntegral(int deductionIntegral) {
            this.deductionIntegral = deductionIntegral;
        }

        public String getEcId() {
            return ecId;
        }

        public void setEcId(String ecId) {
            this.ecId = ecId;
        }

        public String getReturnShipcode() {
            return returnShipcode;
        }

        public void setReturnShipcode(String returnShipcode) {
            this.returnShipcode = returnShipcode;
        }

        public String getReturnEcId() {
            return returnEcId;
        }

        public void setReturnEcId(String returnEcId) {
            this.returnEcId = returnEcId;
        }

        public String getReturnShiptime() {
            return returnShiptime;
        }

        public void setReturnShiptime(String returnShiptime) {
            this.returnShiptime = returnShiptime;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        /**
         * Returns the stored prepay id text, or null if it was never assigned.
         */
        public String getWxPrepayId() {
            return wxPrepayId;
        }

        public void setWxPrepayId(String wxPrepayId) {
            this.wxPrepayId = wxPrepayId;
        }


        public String getShareTotalPrice() {
            return shareTotalPrice;
        }

        public void setShareTotalPrice(String shareTotalPrice) {
            this.shareTotalPrice = shareTotalPrice;
        }

        /**
         * Returns the live list, not a copy, so adding or removing items through the result
         * changes this bean's contents.
         */
        public List<CourseManagerListBean> getCourseManagerList() {
            return courseManagerList;
        }

        /**
         * Keeps the caller's list reference without copying it, so later changes the caller makes
         * to that list show up here as well.
         */
        public void setCourseManagerList(List<CourseManagerListBean> courseManagerList) {
            this.courseManagerList = courseManagerList;
        }

        /**
         * One course entry inside the order's courseManagerList. It is static and Serializable so
         * that it is written with its parent DataBean, and it has no declared serialVersionUID
         * either, so its field layout also decides serialized compatibility.
         */
        public static class CourseManagerListBean implements Serializable {
            /**
             * Primitive int, so a missing id reads as 0 rather than null.
             */
            public int courseId;
            public String courseType;
            public String courseSort;
            /**
             * Code fields such as courseType and courseSort each have a matching Text field. Each
             * pair is set through separate setters and nothing keeps the two values consistent.
             */
            public String courseTypeText;
            public String courseSortText;
            public String courseName;
            public String coverPicture;
            public String courseBrief;
            public String courseLecturer;
            public String courseByuser;
            public String courseLecturerId;
            public String studySpeed;
            /**
             * Credit is stored as text; numeric use needs parsing by the caller, with null handled
             * first.
             */
            public String credit;
            public String studyStartDate;
            /**
             * Condition values and their Text forms are independent strings; setting conditionOne
             * leaves conditionOneText untouched.
             */
            public String conditionOne;
            public String conditionOneText;
            public String conditionTwo;
            public String conditionTwoText;
            public String creditOptions;
            public String creditOptionsText;
            public String broadcast;
            public String video;
            public String learnOptions;
            public String learnOptionsText;
            public String share;
            public String school;
            public String education;
            /**
             * A count held as a String, like shareCount on the order, so it must be parsed before
             * any comparison by size.
             */
            public String userCount;
            public String creator;
            public String createDate;
            public String updator;
            public String updateDate;
            /**
             * An int, unlike DataBean's boolean deleteStatus; the class gives no mapping between
             * the int values and a deleted state.
             */
            public int isDelete;
            /**
             * Course price as a double; the same floating-point rounding applies when summing
             * several courses, and nothing here adds them up or compares them with the order
             * totals.
             */
            public double price;
            public String studyEndDate;
            public String studyDuration;
            public String limitIp;
            /**
             * An int, defaulting to 0 when absent; the class does no arithmetic with it.
             */
            public int proportion;
            public String period;
            public String videoName;
            public String courseState;
            public String courseStateText;

            /**
             * Reads this entry's own courseId, which is separate from DataBean.courseId.
             */
            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseType() {
                return courseType;
            }

            public void setCourseType(String courseType) {
                this.courseType = courseType;
            }

            public String getCourseSort() {
                return courseSort;
            }

            public void setCourseSort(String courseSort) {
                this.courseSort = courseSort;
            }

            public String getCourseTypeText() {
                return courseTypeText;
            }

            public void setCourseTypeText(String courseTypeText) {
                this.courseTypeText = courseTypeText;
            }

            public String getCourseSortText() {
                return courseSortText;
            }

            public void setCourseSortText(String courseSortText) {
                this.courseSortText = courseSortText;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getCoverPicture() {
                return coverPicture;
            }

            public void setCoverPicture(String coverPicture) {
                this.coverPicture = coverPicture;
            }

            public String getCourseBrief() {
                return courseBrief;
            }

            public void setCourseBrief(String courseBrief) {
                this.courseBrief = courseBrief;
            }

            public String getCourseLecturer() {
                return courseLecturer;
            }

            public void setCourseLecturer(String courseLecturer) {
                this.courseLecturer = courseLecturer;
            }

            public String getCourseByuser() {
                return courseByuser;
            }

            public void setCourseByuser(String courseByuser) {
                this.courseByuser = courseByuser;
            }

            public String getCourseLecturerId() {
                return courseLecturerId;
            }

            public void setCourseLecturerId(String courseLecturerId) {
                this.courseLecturerId = courseLecturerId;
            }

            public String getStudySpeed() {
                return studySpeed;
            }

            public void setStudySpeed(String studySpeed) {
                this.studySpeed = studySpeed;
            }

            public String getCredit() {
                return credit;
            }

            public void setCredit(String credit) {
                this.credit = credit;
            }

            public String getStudyStartDate() {
                return studyStartDate;
            }

            public void setStudyStartDate(String studyStartDate) {
                this.studyStartDate = studyStartDate;
            }

            public String getConditionOne() {
                return conditionOne;
            }

            public void setConditionOne(String conditionOne) {
                this.conditionOne = conditionOne;
            }

            public String getConditionOneText() {
                return conditionOneText;
            }

            public void setConditionOneText(String conditionOneText) {
                this.conditionOneText = conditionOneText;
            }

            public String getConditionTwo() {
                return conditionTwo;
            }

            public void setConditionTwo(String conditionTwo) {
                this.conditionTwo = conditionTwo;
            }

            public String getConditionTwoText() {
                return conditionTwoText;
            }

            public void setConditionTwoText(String conditionTwoText) {
                this.conditionTwoText = conditionTwoText;
            }

            public String getCreditOptions() {
                return creditOptions;
            }

            public void setCreditOptions(String creditOptions) {
                this.creditOptions = creditOptions;
            }

            public String getCreditOptionsText() {
                return creditOptionsText;
            }

            public void setCreditOptionsText(String creditOptionsText) {
                this.creditOptionsText = creditOptionsText;
            }

            public String getBroadcast() {
                return broadcast;
            }

            public void setBroadcast(String broadcast) {
                this.broadcast = broadcast;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getLearnOptions() {
                return learnOptions;
            }

            public void setLearnOptions(String learnOptions) {
                this.learnOptions = learnOptions;
            }

            public String getLearnOptionsText() {
                return learnOptionsText;
            }

            public void setLearnOptionsText(String learnOptionsText) {
                this.learnOptionsText = learnOptionsText;
            }

            public String getShare() {
                return share;
            }

            public void setShare(String share) {
                this.share = share;
            }

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getUserCount() {
                return userCount;
            }

            public void setUserCount(String userCount) {
                this.userCount = userCount;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getUpdator() {
                return updator;
            }

            public void setUpdator(String updator) {
                this.updator = updator;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Because the field is an int named isDelete, the getter uses the "get" prefix and
             * JavaBeans introspection reports a property called isDelete, not delete.
             */
            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            /**
             * Returns the stored price unchanged; a never-set price reads as 0.0.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getStudyEndDate() {
                return studyEndDate;
            }

            public void setStudyEndDate(String studyEndDate) {
                this.studyEndDate = studyEndDate;
            }

            public String getStudyDuration() {
                return studyDuration;
            }

            public void setStudyDuration(String studyDuration) {
                this.studyDuration = studyDuration;
            }

            public String getLimitIp() {
                return limitIp;
            }

            public void setLimitIp(String limitIp) {
                this.limitIp = limitIp;
            }

            /**
             * Returns the raw int with no scaling, so the caller decides how to read it.
             */
            public int getProportion() {
                return proportion;
            }

            public void setProportion(int proportion) {
                this.proportion = proportion;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getCourseState() {
                return courseState;
            }

            public void setCourseState(String courseState) {
                this.courseState = courseState;
            }

            public String getCourseStateText() {
                return courseStateText;
            }

            /**
             * Last setter in the class; like all the others it only assigns, with no validation
             * and no side effects.
             */
            public void setCourseStateText(String courseStateText) {
                this.courseStateText = courseStateText;
            }
        }
    }

}
