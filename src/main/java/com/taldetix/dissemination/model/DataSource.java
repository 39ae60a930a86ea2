/*
 * Declares the model layer's operations, one method per request, and every method returns an
 * RxJava 1 Observable that carries the result to the caller. Repository is the implementation
 * shown, and it hands each call to a network Api, except getUserFace, which goes to a user cache.
 * Methods declared with a bare Observable give callers no declared item type, so those callers can
 * rely only on the Observable's completion or error. Methods returning lists deliver the bean
 * types imported here.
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

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface DataSource
{
    Observable feedBack(String content);

    Observable<User> login(String phone, String password);

    /**
     * The registration fields arrive as a Map of name to value rather than as fixed parameters,
     * and Repository passes that map along unchanged.
     */
    Observable<User> register(Map<String, Object> params);

    Observable forgot(String phone, String password, String code);

    Observable sendCode(String mobile, String busstype);

    Observable<List<NewsItem>> getNewsList(int type, long orderid);

    Observable<List<Aids>> aidsList();

    Observable<List<Question>> getExerciseList();

    Observable<List<Question>> getMyCollectList();

    /**
     * Items are ErrorQuestion, a Question subclass that adds a long errid, which is the same type
     * that deleteMyError takes.
     */
    Observable<List<ErrorQuestion>> getMyErrorList();

    Observable<List<Question>> getExamList();

    Observable submitErrorList(List<String> error);

    /**
     * collect and cancleCollect take int ids, while deleteMyError takes a long, so ids from the
     * two kinds of list are not interchangeable without conversion.
     */
    Observable collect(int id);

    Observable cancleCollect(int id);

    Observable deleteMyError(long id);

    Observable<List<Policy>> policyList(String id);

    Observable<List<Welfare>> welfareList(String id, int type);

    Observable<List<Lawyer>> lawyerList(String id, String searchtext);

    Observable<List<Company>> comList(String id, String searchtext);

    Observable<List<Knowledge>> knowledgeList(String id, String type);

    Observable legalAid(String realname, String phone, String title, String content);

    Observable<List<Sign>> welfareSignList(String id);

    Observable welfareSign(String id);

    Observable cancelWelfareSign(String id);

    Observable<List<Welfare>> myWelfareList();

    Observable<List<Notice>> noticeList(String id);

    Observable<List<Community>> communityHome(String id);

    Observable praise(String id);

    Observable<List<Comment>> commentList(String communityid, String commentid);

    Observable comment(String communityid, String content);

    Observable publish(String content, List<String> imgs);

    Observable<List<Follow>> followList();

    Observable<String> getUserFace(String phone);

    /**
     * One call changes one value: the caller names it in paramName and supplies the new value as a
     * string.
     */
    Observable modifyInfo(String paramName, String value);

    Observable<FileRsp> uploadFile(String sourcetype, List<String> imgs);

    Observable modifyPwd(String code, String password);

    Observable<List<Consult>> myConsultList(String id);

    Observable<List<AidList>> myAidList(String id);

    /**
     * All seven arguments are positional Strings, so the compiler cannot catch a swapped pair. The
     * Improve bean delivered by myImproveInfo has matching cardid, company, realname, practicingid
     * and userid fields, but there userid is a long rather than a String.
     */
    Observable improve(String cardid, String company, String realname, String practicingid, String userid,String img1,String img2);

    Observable<Improve> myImproveInfo();

    /**
     * Both consult and evaluation deliver a ConsultRsp, and consult's seven String arguments are
     * positional, so their order must match the declaration.
     */
    Observable<ConsultRsp> consult(String site, String region, String siteCode,
                                        String content, String casename, String casetype, String regioncode);

    Observable<ConsultRsp> evaluation(int score, String content,String consultid, String userid);

    Observable<UserInfo> userInfo(String userid);

    Observable follow(String userid, String type);

    Observable<List<ConsultItem>> consultList(String id, String userid);

    Observable<List<CommentItem>> userComment(String id, String userid);

    /**
     * starttime, endtime and maxperson are declared as Strings, not as time or number types, so
     * any formatting or checking is left to the caller.
     */
    Observable welfarePublish(String type, String title, String starttime, String endtime, String realname,
                                    String maxperson, String content, String address, String imgpath);
}
