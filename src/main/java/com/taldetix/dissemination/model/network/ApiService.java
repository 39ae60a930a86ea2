/*
 * Declares the Retrofit endpoint contract the app's network layer calls, with one method per
 * server action: account and profile, consultations and legal aid, community posts and comments,
 * discovery listings, news and quiz questions. Every method is a POST to a path relative to
 * BASEURL. Each returns an RxJava Observable of Response, typed with the payload bean when the
 * server sends data back and raw when only the outcome matters. Plain calls send a PostBean as the
 * request body, while the four multipart calls send it as a part named jsonparam beside a map of
 * file parts. No request is made until something subscribes to the returned Observable.
 */
package com.taldetix.dissemination.model.network;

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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface ApiService {
    /**
     * Base address that every relative path above is resolved against, so changing it moves all
     * endpoints at once. As an interface constant it is implicitly public, static and final.
     */
    String BASEURL = "https://api.lawapp.example";


    //发送短信验证码
    @POST("sms/send")
    Observable<Response> send(@Body PostBean bean);

    //登录
    @POST("user/login")
    Observable<Response<User>> login(@Body PostBean bean);

    //注册
    @POST("user/register")
    Observable<Response<User>> register(@Body PostBean bean);

    //获取个人信息
    @POST("user/userInfo")
    Observable<Response<UserInfo>> userInfo(@Body PostBean bean);

    //修改个人信息
    @POST("user/modifyInfo")
    Observable<Response> modifyInfo(@Body PostBean bean);

    //忘记密码
    @POST("user/forgot")
    Observable<Response> forgot(@Body PostBean bean);

    //修改密码
    @POST("user/modifyPwd")
    Observable<Response> modifyPwd(@Body PostBean bean);

    //意见反馈
    @POST("user/feedBack")
    Observable<Response> feedBack(@Body PostBean bean);

    //关注
    @POST("user/follow")
    Observable<Response> follow(@Body PostBean bean);

    //关注列表
    @POST("user/followList")
    Observable<Response<List<Follow>>> followList(@Body PostBean bean);

    //咨询
    @POST("serve/consult")
    Observable<Response<ConsultRsp>> consult(@Body PostBean bean);

    //我的咨询列表
    @POST("serve/myConsultList")
    Observable<Response<List<Consult>>> myConsultList(@Body PostBean bean);

    //问题咨询列表
    @POST("serve/consultList")
    Observable<Response<List<ConsultItem>>> consultList(@Body PostBean bean);

    //申请法律援助
    @POST("serve/legalAid")
    Observable<Response> legalAid(@Body PostBean bean);

    //我的法律援助
    @POST("serve/myAidList")
    Observable<Response<List<AidList>>> myAidList(@Body PostBean bean);

    //评论列表
    @POST("community/commentList")
    Observable<Response<List<Comment>>> commentList(@Body PostBean bean);

    //评论
    @POST("community/comment")
    Observable<Response> comment(@Body PostBean bean);

    //推荐律师
    @POST("serve/lawyerList")
    Observable<Response<List<Lawyer>>> lawyerList(@Body PostBean bean);

    //评价
    @POST("serve/evaluation")
    Observable<Response> evaluation(@Body PostBean bean);

    //社区
    @POST("community/home")
    Observable<Response<List<Community>>> home(@Body PostBean bean);

    //用户评价列表
    @POST("serve/userComment")
    Observable<Response<List<CommentItem>>> userComment(@Body PostBean bean);

    //点赞
    @POST("community/praise")
    Observable<Response> praise(@Body PostBean bean);

    //发布
    @Multipart
    @POST("community/publish")
    Observable<Response> publish(@Part("jsonparam") PostBean bean, @PartMap Map<String, RequestBody> files);

    //知识列表
    @POST("serve/knowledgeList")
    Observable<Response<List<Knowledge>>> knowledgeList(@Body PostBean bean);

    //资质认证
    @Multipart
    @POST("user/improve")
    Observable<Response> improve(@PartMap Map<String, String> keys, @Part("jsonparam") PostBean bean, @PartMap Map<String, RequestBody> files);

    //资质认证详情
    @POST("user/myImproveInfo")
    Observable<Response<Improve>> myImproveInfo(@Body PostBean bean);

    //上传
    @Multipart
    @POST("uploadFile")
    Observable<Response<FileRsp>> uploadFile(@Part("jsonparam") PostBean bean, @PartMap Map<String, RequestBody> files);

    //政策法规列表
    @POST("discovery/policyList")
    Observable<Response<List<Policy>>> policyList(@Body PostBean bean);

    //便民服务列表
    @POST("serve/comList")
    Observable<Response<List<Company>>> comList(@Body PostBean bean);

    //公告列表
    @POST("discovery/noticeList")
    Observable<Response<List<Notice>>> noticeList(@Body PostBean bean);

    //福利列表
    @POST("discovery/welfareList")
    Observable<Response<List<Welfare>>> welfareList(@Body PostBean bean);

    //发布福利
    @Multipart
    @POST("discovery/welfarePublish")
    Observable<Response> welfarePublish(@PartMap Map<String, String> keys, @Part("jsonparam") PostBean bean, @PartMap Map<String, RequestBody> files);

    //福利报名
    @POST("discovery/welfareSign")
    Observable<Response> welfareSign(@Body PostBean bean);

    //取消福利报名
    @POST("discovery/cancelWelfareSign")
    Observable<Response> cancelWelfareSign(@Body PostBean bean);

    //报名列表
    @POST("discovery/welfareSignList")
    Observable<Response<List<Sign>>> welfareSignList(@Body PostBean bean);

    //援助信息
    @POST("discovery/aidsList")
    Observable<Response<List<Aids>>> aidsList(@Body PostBean bean);

    //我的福利列表
    @POST("discovery/myWelfareList")
    Observable<Response<List<Welfare>>> myWelfareList(@Body PostBean bean);

    //新闻资讯
    @POST("news/getNewsList")
    Observable<Response<List<NewsItem>>> getNewsList(@Body PostBean bean);

    //练习题
    @POST("question/getExerciseList")
    Observable<Response<List<Question>>> getExerciseList(@Body PostBean bean);

    //每日一卷
    @POST("question/getExamList")
    Observable<Response<List<Question>>> getExamList(@Body PostBean bean);

    //收藏列表
    @POST("question/getMyCollectList")
    Observable<Response<List<Question>>> getMyCollectList(@Body PostBean bean);

    //错题列表
    @POST("question/getMyErrorList")
    Observable<Response<List<ErrorQuestion>>> getMyErrorList(@Body PostBean bean);

    //收藏
    @POST("question/collect")
    Observable<Response> collect(@Body PostBean bean);

    //取消收藏
    @POST("question/cancelCollect")
    Observable<Response> cancelCollect(@Body PostBean bean);

    //提交今日错题
    @POST("question/submitErrorList")
    Observable<Response> submitErrorList(@Body PostBean bean);

    //忽略错题
    @POST("question/deleteMyError")
    Observable<Response> deleteMyError(@Body PostBean bean);


}
