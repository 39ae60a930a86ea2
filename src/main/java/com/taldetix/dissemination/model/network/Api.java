/*
 * Wraps each server call of the app. Every public method fills a PostBean with named parameters,
 * passes it to the matching ApiService call, unwraps the Response envelope through HttpResultFunc,
 * and applies IOMainTransFormer. The single instance gathers device and version fields into
 * bodyHeaders when it is built and hands them to PostBean.setGlobalHeader. addUserInfoToHeader and
 * delUserInfoToHeader later add or remove the user id there, along with the userid and token
 * headers kept by ApiClent. Upload methods also build multipart file parts, all sent under the
 * field name "files".
 */
package com.taldetix.dissemination.model.network;

import android.content.pm.PackageManager;
import android.os.Build;

import com.taldetix.dissemination.MApplication;
import com.taldetix.dissemination.common.RxExpand.IOMainTransFormer;
import com.taldetix.dissemination.common.RxExpand.InterceptFunc1;
import com.taldetix.dissemination.common.RxExpand.RxException;
import com.taldetix.dissemination.common.RxExpand.RxIntercepter;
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
import com.taldetix.dissemination.model.network.ResponseIntercepter.LoginIntercepter;

import java.io.File;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class Api {
    /**
     * The holder class is initialised on the first getInstance call, which runs the constructor
     * exactly once.
     */
    private static class SingletonHolder {
        private static final Api INSTANCE = new Api();
    }

    public static Api getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Assigned only in the constructor from the ApiClent singleton and shared by every request
     * method below.
     */
    private ApiService service;

    public Observable feedBack(String content) {
        PostBean postBean = new PostBean();
        postBean.addParam("content", content);
        // HttpResultFunc turns a failed envelope into an RxException error and otherwise emits
        // only the data payload. Methods returning a raw Observable leave that payload untyped for
        // the caller.
        return service.feedBack(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<NewsItem>> getNewList(int type, long orderId) {
        PostBean postBean = new PostBean();
        postBean.addParam("type", type);
        postBean.addParam("orderid", orderId);
        return service.getNewsList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<User> login(String phone, String password) {
        PostBean postBean = new PostBean();
        postBean.addParam("phone", phone);
        postBean.addParam("password", password);
        return service.login(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<UserInfo> userInfo(String userid) {
        PostBean postBean = new PostBean();
        postBean.addParam("userid", userid);
        return service.userInfo(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<User> register(Map<String, Object> params) {
        PostBean postBean = new PostBean();
        // The caller's keys and values are put as given into the map returned by getParam, with no
        // renaming or checks.
        postBean.getParam().putAll(params);
        return service.register(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable forgot(String phone, String password, String code) {
        PostBean postBean = new PostBean();
        postBean.addParam("code", code);
        postBean.addParam("phone", phone);
        postBean.addParam("password", password);
        return service.forgot(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable modifyInfo(String paramName, String value) {
        PostBean postBean = new PostBean();
        // The field name comes from the caller, so this one method serves an update of any single
        // field.
        postBean.addParam(paramName, value);
        return service.modifyInfo(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable modifyPwd(String code, String password) {
        PostBean postBean = new PostBean();
        postBean.addParam("code", code);
        postBean.addParam("password", password);
        return service.modifyPwd(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable sendCode(String mobile, String busstype) {
        PostBean postBean = new PostBean();
        postBean.addParam("mobile", mobile);
        postBean.addParam("busstype", busstype);
        return service.send(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Aids>> aidsList() {
        PostBean postBean = new PostBean();
        // No per-call parameters are added; the request carries only what PostBean contributes
        // from the global header.
        return service.aidsList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable follow(String userid, String type) {
        PostBean postBean = new PostBean();
        postBean.addParam("userid", userid);
        postBean.addParam("type", type);
        return service.follow(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<ConsultItem>> consultList(String id, String userid) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        postBean.addParam("userid", userid);
        return service.consultList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<CommentItem>> userComment(String id, String userid) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        postBean.addParam("userid", userid);
        return service.userComment(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Question>> getExerciseList() {
        PostBean postBean = new PostBean();
        return service.getExerciseList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Question>> getExamList() {
        PostBean postBean = new PostBean();
        return service.getExamList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Question>> getMyCollectList() {
        PostBean postBean = new PostBean();
        return service.getMyCollectList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<ErrorQuestion>> getMyErrorList() {
        PostBean postBean = new PostBean();
        return service.getMyErrorList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable submitErrorList(List<String> error) {
        PostBean postBean = new PostBean();
        // The list object itself becomes the parameter value, not a joined string.
        postBean.addParam("errlist", error);
        return service.submitErrorList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable collect(int id) {
        PostBean postBean = new PostBean();
        // The int is turned into a string by concatenation, e.g. 42 becomes "42"; cancleCollect
        // and deleteMyError do the same with their ids.
        postBean.addParam("id", id + "");
        return service.collect(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable cancleCollect(int id) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id + "");
        return service.cancelCollect(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable deleteMyError(long id) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id + "");
        return service.deleteMyError(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Policy>> policyList(String id) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        return service.policyList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    /**
     * The same eight text fields go both into postBean and into infos, while imgpath only becomes
     * a file part.
     */
    public Observable welfarePublish(String type, String title, String starttime, String endtime, String realname, String maxperson, String content, String address, String imgpath) {
        PostBean postBean = new PostBean();
        postBean.addParam("type", type);
        postBean.addParam("title", title);
        postBean.addParam("starttime", starttime);
        postBean.addParam("endtime", endtime);
        postBean.addParam("realname", realname);
        postBean.addParam("maxperson", maxperson);
        postBean.addParam("content", content);
        postBean.addParam("address", address);

        // An IdentityHashMap compares keys by reference. The literal keys here are all different,
        // so each field gets its own entry.
        Map<String, String> infos = new IdentityHashMap<>();
        infos.put("type", type);
        infos.put("title", title);
        infos.put("starttime", starttime);
        infos.put("endtime", endtime);
        infos.put("realname", realname);
        infos.put("maxperson", maxperson);
        infos.put("content", content);
        infos.put("address", address);
        Map<String, RequestBody> params = new IdentityHashMap<>();
        // The part is always labelled image/jpg, whatever the file's real type.
        File file = new File(imgpath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file);
        // The key closes the name value and appends a filename. When it is written into a
        // form-data header as name="key", it yields name="files"; filename="photo.jpg" for a file
        // called photo.jpg.
        params.put("files\"; filename=\"" + file.getName(), requestFile);
        return service.welfarePublish(infos, postBean, params)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Welfare>> welfareList(String id, int type) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        // type goes in as an int, not a string as in knowledgeList.
        postBean.addParam("type", type);
        return service.welfareList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Welfare>> myWelfareList() {
        PostBean postBean = new PostBean();
        return service.myWelfareList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Lawyer>> lawyerList(String id, String searchtext) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        postBean.addParam("searchtext", searchtext);
        return service.lawyerList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Company>> comList(String id, String searchtext) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        postBean.addParam("searchtext", searchtext);
        return service.comList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Knowledge>> knowledgeList(String id, String type) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        postBean.addParam("type", type);
        return service.knowledgeList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable legalAid(String realname, String phone, String title, String content) {
        PostBean postBean = new PostBean();
        postBean.addParam("phone", phone);
        postBean.addParam("title", title);
        postBean.addParam("content", content);
        postBean.addParam("realname", realname);
        return service.legalAid(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Notice>> noticeList(String id) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        return service.noticeList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Sign>> welfareSignList(String id) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        return service.welfareSignList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable welfareSign(String id) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        return service.welfareSign(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable cancelWelfareSign(String id) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        return service.cancelWelfareSign(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Community>> communityHome(String id) {
        PostBean postBean = new PostBean();
        // The id is sent under the key "communityid", not "id".
        postBean.addParam("communityid", id);
        return service.home(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable praise(String id) {
        PostBean postBean = new PostBean();
        postBean.addParam("communityid", id);
        return service.praise(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Comment>> commentList(String communityid, String commentid) {
        PostBean poatBean = new PostBean();
        poatBean.addParam("communityid", communityid);
        poatBean.addParam("commentid", commentid);
        return service.commentList(poatBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable comment(String communityid, String content) {
        PostBean poatBean = new PostBean();
        poatBean.addParam("communityid", communityid);
        poatBean.addParam("content", content);
        return service.comment(poatBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable publish(String content, List<String> imgs) {
        PostBean postBean = new PostBean();
        postBean.addParam("content", content);
        Map<String, RequestBody> params = new IdentityHashMap<>();
        // One part is made per path. An empty list sends no file parts, and a null list throws
        // NullPointerException here before any request is built.
        for (String imgStr : imgs) {
            File file = new File(imgStr);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/jpg"), file);
            // Each concatenation makes a new String object, so the identity map keeps even two
            // paths with the same file name, e.g. two paths ending in a.jpg, as two separate
            // parts.
            params.put("files\"; filename=\"" + file.getName(), requestFile);
        }
        return service.publish(postBean, params)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<FileRsp> uploadFile(String sourcetype, List<String> imgs) {
        PostBean postBean = new PostBean();
        // Same part-building loop as publish, but the text field is sourcetype and the payload is
        // read as a FileRsp.
        postBean.addParam("sourcetype", sourcetype);
        Map<String, RequestBody> params = new IdentityHashMap<>();
        for (String imgStr : imgs) {
            File file = new File(imgStr);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/jpg"), file);
            params.put("files\"; filename=\"" + file.getName(), requestFile);
        }
        return service.uploadFile(postBean, params)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable improve(String cardid, String company, String realname, String practicingid, String userid, String img1, String img2) {
        PostBean postBean = new PostBean();
        postBean.addParam("cardid", cardid);
        postBean.addParam("company", company);
        postBean.addParam("realname", realname);
        postBean.addParam("userid", userid);
        postBean.addParam("practicingid", practicingid);
        // As in welfarePublish, the same text fields travel in both infos and postBean.
        Map<String, String> infos = new IdentityHashMap<>();
        infos.put("cardid", cardid);
        infos.put("company", company);
        infos.put("realname", realname);
        infos.put("userid", userid);
        infos.put("practicingid", practicingid);
        Map<String, RequestBody> params = new IdentityHashMap<>();
        // Exactly two image parts are built, both under "files". A null img1 or img2 makes new
        // File throw NullPointerException before any request.
        File file = new File(img1);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file);
        params.put("files\"; filename=\"" + file.getName(), requestFile);
        File file2 = new File(img2);
        RequestBody requestFile2 =
                RequestBody.create(MediaType.parse("image/jpg"), file2);
        params.put("files\"; filename=\"" + file2.getName(), requestFile2);
        return service.improve(infos, postBean, params)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    /**
     * 我的完善
     */
    public Observable<Improve> myImproveInfo() {
        PostBean postBean = new PostBean();
        return service.myImproveInfo(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Follow>> followList() {
        PostBean postBean = new PostBean();
        return service.followList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<Consult>> myConsultList(String id) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        return service.myConsultList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<ConsultRsp> consult(String site, String region, String siteCode, String content, String casename, String casetype, String regioncode) {
        PostBean postBean = new PostBean();
        postBean.addParam("site", site);
        postBean.addParam("region", region);
        postBean.addParam("siteCode", siteCode);
        postBean.addParam("content", content);
        postBean.addParam("casename", casename);
        postBean.addParam("casetype", casetype);
        postBean.addParam("regioncode", regioncode);
        return service.consult(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<ConsultRsp> evaluation(int score, String content, String consultid, String userid) {
        PostBean postBean = new PostBean();
        // score is added as a number, while the other fields are strings.
        postBean.addParam("score", score);
        postBean.addParam("content", content);
        postBean.addParam("consultid", consultid);
        postBean.addParam("userid", userid);
        return service.evaluation(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    public Observable<List<AidList>> myAidList(String id) {
        PostBean postBean = new PostBean();
        postBean.addParam("id", id);
        return service.myAidList(postBean)
                .map(new HttpResultFunc())
                .compose(new IOMainTransFormer());
    }

    /**
     * This one map is passed to PostBean.setGlobalHeader at start-up and again after every change.
     * PostBean therefore sees the current fields whether it keeps the reference or a copy.
     */
    private Map<String, Object> bodyHeaders;   //公共Body

    /**
     * initHeader runs first, so the global body fields are in place before any request can be
     * built through service.
     */
    public Api() {
        initHeader();
        service = ApiClent.getInstance().getService();
    }

    private void initHeader() {
        bodyHeaders = new HashMap<>();
        bodyHeaders.put("devicemodel", Build.MODEL);
        try {
            // Both values come from the same package lookup. versioncode is stored as an int and
            // version as a string.
            bodyHeaders.put("versioncode", MApplication.getContext().getPackageManager().getPackageInfo(MApplication.getContext().getPackageName(), 0).versionCode);
            bodyHeaders.put("version", MApplication.getContext().getPackageManager().getPackageInfo(MApplication.getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package can't be found, fixed fallbacks are used so that both keys
            // are always present.
            bodyHeaders.put("versioncode", 100);
            bodyHeaders.put("version", "1.0.0");
            e.printStackTrace();
        }
        bodyHeaders.put("devicetype", 2);   //1ios  2安卓
        bodyHeaders.put("sysversion", Build.VERSION.RELEASE);
        // udid and areacode are fixed values, not read from the device.
        bodyHeaders.put("udid", "1.0");
        bodyHeaders.put("areacode", "100000");
        PostBean.setGlobalHeader(bodyHeaders);
    }

    /**
     * 清空body中的userid，
     */
    public void delUserInfoToHeader() {
        // Undoes addUserInfoToHeader: userid leaves the body fields, and both userid and token
        // leave the ApiClent headers. Removing a key that is absent changes nothing.
        bodyHeaders.remove("userid");
        ApiClent.getInstance().removeHeaderParam("userid");
        ApiClent.getInstance().removeHeaderParam("token");
        PostBean.setGlobalHeader(bodyHeaders);
    }

    public void addUserInfoToHeader(User user) {
        // The body keeps userid in its own type, while the header gets it as a string via + "",
        // e.g. 7 becomes "7" and null becomes "null".
        bodyHeaders.put("userid", user.getUserid());
        ApiClent.getInstance().addHeader("userid",user.getUserid() + "");
        ApiClent.getInstance().addHeader("token",user.getToken());

        // Re-publishing is needed after each change so PostBean picks up the new userid.
        PostBean.setGlobalHeader(bodyHeaders);
    }

    /**
     * Unwraps a Response envelope into its data. Every instance registers a new LoginIntercepter
     * in its constructor, so each request gets its own interceptor list.
     */
    private class HttpResultFunc<T> extends InterceptFunc1<Response<T>, T> {
        HttpResultFunc() {
            addIntercepter(new LoginIntercepter());
        }

        @Override
        public T call(Response<T> response) {
            if (!response.success()) {
                // Interceptors are looked up by the envelope's result code, so only a code with a
                // registered interceptor gets special handling.
                RxIntercepter intercepter = getIntercepters().get(response.getResult());
                // With no interceptor, or one whose intercepet returns false, a plain RxException
                // is thrown. Otherwise the exception also carries the interceptor, so the error
                // handler can tell the two apart. Either way, RxJava delivers the throw from map
                // as onError.
                if (intercepter == null || !intercepter.intercepet(response))
                    throw new RxException(response.getResult(), response.getDesc());
                else
                    throw new RxException(response.getResult(), response.getDesc(), intercepter);
            }
            // Reached only on success. The data may be null for calls that return no payload.
            return response.getData();
        }
    }
}
