/*
 * Serves as the one shared implementation of DataSource: a lazily created singleton that holds the
 * Api instance and forwards each call to it. Every method except getUserFace passes its arguments
 * unchanged to the matching Api method and returns that Observable as is, adding no caching,
 * threading or error handling. Scheduling and failures therefore depend on the Api's Observables
 * and on how the caller subscribes. getUserFace is served by UserCache.getInstance() instead of
 * the Api.
 */
package com.taldetix.dissemination.model;

import com.taldetix.dissemination.model.bean.AidList;
import com.taldetix.dissemination.model.bean.Aids;
import com.taldetix.dissemination.model.bean.Comment;
import com.taldetix.dissemination.model.bean.CommentItem;
import com.taldetix.dissemination.model.bean.Community;
import com.taldetix.dissemination.model.bean.Company;
import com.taldetix.dissemination.model.bean.Consult;
import com.taldetix.dissemination.model.bean.ConsultItem;
import com.taldetix.dissemination.model.bean.ConsultRsp;
import com.taldetix.dissemination.model.bean.ErrorQuestion;
import com.taldetix.dissemination.model.bean.FileRsp;
import com.taldetix.dissemination.model.bean.Follow;
import com.taldetix.dissemination.model.bean.Improve;
import com.taldetix.dissemination.model.bean.Knowledge;
import com.taldetix.dissemination.model.bean.Lawyer;
import com.taldetix.dissemination.model.bean.NewsItem;
import com.taldetix.dissemination.model.bean.Notice;
import com.taldetix.dissemination.model.bean.Policy;
import com.taldetix.dissemination.model.bean.Question;
import com.taldetix.dissemination.model.bean.Sign;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.bean.UserInfo;
import com.taldetix.dissemination.model.bean.Welfare;
import com.taldetix.dissemination.model.file.UserCache;
import com.taldetix.dissemination.model.network.Api;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class Repository implements DataSource
{
    /**
     * Set once in the constructor and not reassigned in this class, so all forwarded calls share
     * the same Api instance.
     */
    private Api api;

    /**
     * Private, so the only instance is the one created in SingletonHolder.
     */
    private Repository()
    {
        api = Api.getInstance();
    }

    /**
     * Holder idiom: the JVM initialises this nested class on the first getInstance call, creating
     * INSTANCE exactly once and thread-safely, with no explicit locking.
     */
    private static class SingletonHolder
    {
        private static final Repository INSTANCE = new Repository();
    }

    /**
     * Returns the same Repository on every call. The first call triggers holder initialisation,
     * which calls Api.getInstance().
     */
    public static Repository getInstance()
    {
        return SingletonHolder.INSTANCE;
    }


    @Override
    public Observable feedBack(String content) {
        return api.feedBack(content);
    }

    @Override
    public Observable<User> login(String phone, String password) {
        return api.login(phone, password);
    }

    /**
     * The map is forwarded as the same reference, so changes the caller makes to it before the Api
     * reads it would be seen by the request.
     */
    @Override
    public Observable<User> register(Map<String, Object> params) {
        return api.register(params);
    }

    @Override
    public Observable forgot(String phone, String password, String code) {
        return api.forgot(phone, password, code);
    }

    @Override
    public Observable sendCode(String mobile, String busstype) {
        return api.sendCode(mobile, busstype);
    }



    /**
     * The interface method name differs from the Api method it calls (getNewList), so renaming
     * either side must keep this mapping.
     */
    @Override
    public Observable<List<NewsItem>> getNewsList(int type, long orderid) {
        return api.getNewList(type, orderid);
    }

    @Override
    public Observable<List<Aids>> aidsList() {
        return api.aidsList();
    }

    @Override
    public Observable<List<Question>> getExerciseList() {
        return api.getExerciseList();
    }

    @Override
    public Observable<List<Question>> getMyCollectList() {
        return api.getMyCollectList();
    }

    @Override
    public Observable<List<ErrorQuestion>> getMyErrorList() {
        return api.getMyErrorList();
    }

    @Override
    public Observable<List<Question>> getExamList() {
        return api.getExamList();
    }

    @Override
    public Observable submitErrorList(List<String> error) {
        return api.submitErrorList(error);
    }

    @Override
    public Observable collect(int id) {
        return api.collect(id);
    }

    /**
     * Forwards to the Api method with the same spelling, so both names must change together.
     */
    @Override
    public Observable cancleCollect(int id) {
        return api.cancleCollect(id);
    }

    @Override
    public Observable deleteMyError(long id) {
        return api.deleteMyError(id);
    }

    @Override
    public Observable<List<Policy>> policyList(String id) {
        return api.policyList(id);
    }

    @Override
    public Observable<List<Welfare>> welfareList(String id, int type) {
        return api.welfareList(id, type);
    }

    @Override
    public Observable<List<Lawyer>> lawyerList(String id, String searchtext) {
        return api.lawyerList(id, searchtext);
    }


    @Override
    public Observable<List<Company>> comList(String id, String searchtext) {
        return api.comList(id, searchtext);
    }

    @Override
    public Observable<List<Knowledge>> knowledgeList(String id, String type) {
        return api.knowledgeList(id, type);
    }


    @Override
    public Observable legalAid(String realname, String phone, String title, String content) {
        return api.legalAid(realname, phone, title, content);
    }

    @Override
    public Observable<List<Sign>> welfareSignList(String id) {
        return api.welfareSignList(id);
    }

    @Override
    public Observable welfareSign(String id) {
        return api.welfareSign(id);
    }

    @Override
    public Observable cancelWelfareSign(String id) {
        return api.cancelWelfareSign(id);
    }

    @Override
    public Observable<List<Welfare>> myWelfareList() {
        return api.myWelfareList();
    }


    @Override
    public Observable<List<Notice>> noticeList(String id) {
        return api.noticeList(id);
    }

    @Override
    public Observable<List<Community>> communityHome(String id) {
        return api.communityHome(id);
    }


    @Override
    public Observable praise(String id) {
        return api.praise(id);
    }

    @Override
    public Observable<List<Comment>> commentList(String communityid, String commentid) {
        return api.commentList(communityid, commentid);
    }

    @Override
    public Observable comment(String communityid, String content) {
        return api.comment(communityid, content);
    }

    @Override
    public Observable publish(String content, List<String> imgs) {
        return api.publish(content, imgs);
    }

    @Override
    public Observable<List<Follow>> followList() {
        return api.followList();
    }

    /**
     * This is the only method not backed by the Api. The face value for a phone number comes from
     * UserCache, so it reflects what that cache holds rather than a fresh network request made
     * here.
     */
    @Override
    public Observable<String> getUserFace(String phone) {
        return UserCache.getInstance().getUserFace(phone);
    }

    @Override
    public Observable modifyInfo(String paramName, String value) {
        return api.modifyInfo(paramName, value);
    }

    @Override
    public Observable<FileRsp> uploadFile(String sourcetype, List<String> imgs) {
        return api.uploadFile(sourcetype, imgs);
    }

    @Override
    public Observable modifyPwd(String code, String password) {
        return api.modifyPwd(code, password);
    }

    @Override
    public Observable<List<Consult>> myConsultList(String id) {
        return api.myConsultList(id);
    }

    @Override
    public Observable<List<AidList>> myAidList(String id) {
        return api.myAidList(id);
    }

    /**
     * Arguments are passed in declaration order, so img1 and img2 stay in the last two slots.
     * Because all seven are Strings, reordering parameters in either signature would compile but
     * send the wrong values.
     */
    @Override
    public Observable improve(String cardid, String company, String realname, String practicingid, String userid, String img1,String img2) {
        return api.improve(cardid, company, realname, practicingid, userid, img1,img2);
    }

    @Override
    public Observable<Improve> myImproveInfo() {
        return api.myImproveInfo();
    }

    /**
     * Seven String arguments are forwarded positionally, with regioncode last. A mismatch in order
     * between this signature and the Api's would not be caught at compile time.
     */
    @Override
    public Observable<ConsultRsp> consult(String site, String region, String siteCode, String content, String casename, String casetype,String regioncode) {
        return api.consult(site, region, siteCode, content, casename, casetype,regioncode);
    }

    /**
     * score is the only int argument. content, consultid and userid follow it in the same order as
     * on the Api.
     */
    @Override
    public Observable<ConsultRsp> evaluation(int score, String content,String consultid, String userid) {
        return api.evaluation(score, content,consultid, userid);
    }

    @Override
    public Observable<UserInfo> userInfo(String userid) {
        return api.userInfo(userid);
    }

    @Override
    public Observable follow(String userid, String type) {
        return api.follow(userid, type);
    }

    /**
     * Takes two ids, id and userid, and forwards them in that order. Swapping them would still
     * compile because both are Strings.
     */
    @Override
    public Observable<List<ConsultItem>> consultList(String id , String userid) {
        return api.consultList(id, userid);
    }

    @Override
    public Observable<List<CommentItem>> userComment(String id, String userid) {
        return api.userComment(id, userid);
    }

    /**
     * Nine Strings are passed through in the exact order received, with imgpath last. Times and
     * maxperson remain strings here, so any conversion is up to the caller or the Api.
     */
    @Override
    public Observable welfarePublish(String type, String title, String starttime, String endtime, String realname, String maxperson, String content, String address, String imgpath) {
        return api.welfarePublish(type, title, starttime, endtime, realname, maxperson, content, address, imgpath);
    }


}
