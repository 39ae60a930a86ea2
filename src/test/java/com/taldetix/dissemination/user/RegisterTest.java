/*
 * Registers through RegisterActivity's three steps, reached from the logged-out 我 tab via the
 * login screen, and checks the result on the in-process backend. The phone, role and info steps
 * live in one activity and share view ids, so findShown and shownById pick the copy currently on
 * screen. One test goes through all steps with a wrong code, meets the refusal only at the final
 * submit, goes back two steps to mend it, and checks every field the server stored. The other
 * checks each step's hint, a server refusal for a known phone, and a recreated screen.
 */
package com.taldetix.dissemination.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.user.improve.ImproveActivity;
import com.taldetix.dissemination.pages.user.login.LoginActivity;
import com.taldetix.dissemination.pages.user.register.RegisterActivity;
import com.taldetix.dissemination.pages.user.register.RoleFragment;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: registering from the login screen, through the three steps, against the backend. */
public class RegisterTest extends UserFlows {

    /** MainActivity > 我 (logged out) > LoginActivity > 注册. */
    private RegisterActivity openRegister() {
        MainActivity main = meTab();
        // A guest tapping 我 is sent to login, so the first Intent the tab starts is LoginActivity.
        Intent login = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity loginAct = start(LoginActivity.class, login);
        click(loginAct.findViewById(R.id.to_register));
        Intent reg = nextStarted(loginAct);
        assertEquals(RegisterActivity.class.getName(), reg.getComponent().getClassName());
        return start(RegisterActivity.class, reg);
    }

    private static String newPhone() {
        // Same scheme as newLawyer in ImproveTest but with a 139 prefix: 8 zero-padded digits of
        // microseconds mod 100000000. So 42 gives "13900000042".
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000L);
    }

    @Test
    public void lawyerRegistersThroughTheThreeStepsAndBackSteps() {
        RegisterActivity a = openRegister();
        String phone = newPhone();
        EditText phoneBox = a.findViewById(R.id.register_phone);
        Button getCode = a.findViewById(R.id.register_getcode);

        // step 0: code for the phone, 30 s countdown
        phoneBox.setText(phone);
        click(getCode);
        waitUntil("sms code sent", () -> server.lastSmsCode(phone) != null && getCode.getText().toString().endsWith("后重试"));
        String code = server.lastSmsCode(phone);
        // At 20 s into the 30 s countdown the button still counts. After 11 s more, 31 s in all,
        // the label is back.
        idleFor(20000);
        assertTrue(getCode.getText().toString(), getCode.getText().toString().endsWith("后重试"));
        idleFor(11000);
        assertEquals("获取验证码", getCode.getText().toString());

        // a wrong code is found out only at the end: enter it, go through, then come back
        ((EditText) a.findViewById(R.id.register_code)).setText("x" + code);
        ((EditText) a.findViewById(R.id.register_password)).setText("pw12345");
        ((CheckBox) a.findViewById(R.id.register_check)).setChecked(true);
        // The code is prefixed with x so it is wrong, yet step 0 lets the form move on. The server
        // only checks it at the final submit.
        click(a.findViewById(R.id.register_next));

        // step 1: role
        TextView roleSubmit = findShown(a, R.id.submit);
        // The final checks expect this choice to be stored as role 2.
        click(a.findViewById(R.id.role_layer));
        assertTrue(((RadioButton) a.findViewById(R.id.role_layer)).isChecked());
        click(roleSubmit);

        // step 2: nickname prefilled with the phone, then every field
        TextView nick = a.findViewById(R.id.register_nick);
        assertEquals(phone, nick.getText().toString());
        click(nick);
        answerInput(a, "王律师");
        assertEquals("王律师", nick.getText().toString());
        click(a.findViewById(R.id.register_sex));
        pickInLatestDialog(R.id.pickerWheel, 1);
        assertEquals("女", text(a, R.id.register_sex));
        click(a.findViewById(R.id.register_brith));
        // Index 70 on provinceWheel, with the other wheels untouched, gives 1990-01-01.
        pickInLatestDialog(R.id.provinceWheel, 70);
        assertEquals("1990-01-01", text(a, R.id.register_brith));
        TextView site = a.findViewById(R.id.register_site);
        click(site);
        waitUntil("city picker from assets/address.txt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.citiesWheel) != null);
        // Wheel id 0 leaves every wheel on its first item, which the address list makes
        // 北京市,市辖区,东城区.
        pickInLatestDialog(0, 0);
        assertEquals("北京市,市辖区,东城区", site.getText().toString());
        click(a.findViewById(R.id.register_address));
        answerInput(a, "长安街1号");

        TextView finish = findShown(a, R.id.submit);
        click(finish);
        waitUntil("refusal of the wrong code", () -> "验证码错误".equals(lastToast()));
        // No user exists for the phone after the refusal, so the wrong code created nothing.
        assertNull(server.state().userByPhone(phone));

        // back 2 -> 1 -> 0, mend the code, forward again: role and info are kept
        a.backOnClick(null);
        idle();
        // Going back from the info step must show the very same role submit view, compared by
        // identity, not a rebuilt one.
        assertTrue(findShown(a, R.id.submit) == roleSubmit);
        a.onBackPressed();
        idle();
        // onBackPressed goes back one more step, to the phone step.
        assertTrue(phoneBox.isShown());
        ((EditText) a.findViewById(R.id.register_code)).setText(code);
        click(a.findViewById(R.id.register_next));
        click(roleSubmit);
        // The address typed before going back is still there after going forward again.
        assertEquals("长安街1号", text(a, R.id.register_address));
        click(finish);
        waitUntil("registered", () -> server.state().userByPhone(phone) != null && UserManager.getInstance().isLogin());

        BackendServer.User u = server.state().userByPhone(phone);
        assertEquals(2, u.role);
        assertEquals("王律师", u.nickname);
        assertEquals(2, u.sex);
        assertEquals("1990-01-01", u.birthday);
        assertEquals("北京市,市辖区,东城区", u.site);
        // siteCode holds the codes of all three picked levels, while regin and regionCode hold the
        // middle level only.
        assertEquals("110000,110100,110101", u.siteCode);
        assertEquals("市辖区", u.regin);
        assertEquals("110100", u.regionCode);
        assertEquals("长安街1号", u.address);
        // The test expects the server to store the lowercase MD5 hex of pw12345.
        assertEquals(com.tencent.qalsdk.util.MD5.toMD5("pw12345").toLowerCase(), u.password);
        assertEquals(u.userid, UserManager.getInstance().getUser().getUserid());
        // startActivities: ImproveActivity on top of MainActivity (the shadow pops the last first)
        assertEquals(ImproveActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void stepHintsSendNothingAndAKnownPhoneIsRefused() {
        RegisterActivity a = openRegister();
        int users = server.state().users.size();
        // With the phone empty, getcode only hints. Each next tap after it names the first missing
        // item, in order: terms, phone, code, password.
        click(a.findViewById(R.id.register_getcode));
        assertEquals("请先输入手机号", lastToast());
        click(a.findViewById(R.id.register_next));
        assertEquals("请阅读并同意注册条款", lastToast());
        ((CheckBox) a.findViewById(R.id.register_check)).setChecked(true);
        click(a.findViewById(R.id.register_next));
        assertEquals("请填写手机号", lastToast());
        ((EditText) a.findViewById(R.id.register_phone)).setText(USER_PHONE);
        click(a.findViewById(R.id.register_next));
        assertEquals("请填写验证码", lastToast());
        ((EditText) a.findViewById(R.id.register_code)).setText("123456");
        click(a.findViewById(R.id.register_next));
        assertEquals("请填写密码", lastToast());
        // No RoleFragment exists yet, so none of the refused next taps advanced.
        assertNull(a.getSupportFragmentManager().findFragmentByTag(
                RoleFragment.class.getName()));

        // the server refuses a code for a phone already registered; no countdown starts
        click(a.findViewById(R.id.register_getcode));
        waitUntil("refusal toasted", () -> "该手机号已注册".equals(lastToast()));
        assertEquals("获取验证码", ((Button) a.findViewById(R.id.register_getcode)).getText().toString());

        // role step: nothing chosen gives its hint
        ((EditText) a.findViewById(R.id.register_password)).setText("pw");
        click(a.findViewById(R.id.register_next));
        // With a password set, next reaches the role step, where submitting with no role gives its
        // hint.
        click(findShown(a, R.id.submit));
        assertEquals("请选择身份", lastToast());
        click(a.findViewById(R.id.role_normal));
        // With a role chosen, submit moves on to the info step, whose own submit is then found and
        // tapped.
        click(findShown(a, R.id.submit));
        // info step: empty sex gives its hint and nothing is sent
        click(findShown(a, R.id.submit));
        assertEquals("请选择性别", lastToast());
        // The unchanged user count shows none of the refused steps registered anyone.
        assertEquals(users, server.state().users.size());

        // recreated (a rotation), the screen comes back on its first step
        ActivityController<RegisterActivity> c = launch(RegisterActivity.class, new Intent(a.getIntent()));
        c.recreate();
        idle();
        assertTrue(c.get().findViewById(R.id.register_phone).isShown());
        // and its restored phone step still sends a code (busstype 1098) and counts down
        String phone = newPhone();
        ((EditText) c.get().findViewById(R.id.register_phone)).setText(phone);
        Button getCode = c.get().findViewById(R.id.register_getcode);
        click(getCode);
        waitUntil("code sent after recreation", () -> getCode.getText().toString().endsWith("后重试"));
        // Holds the server state's lock while reading its SMS code map, whose keys are
        // phone#busstype.
        synchronized (server.state()) {
            assertTrue(server.state().smsCodes.containsKey(phone + "#1098"));
        }
    }

    /** The view of that id that is on screen (the steps share ids). */
    private static TextView findShown(RegisterActivity a, int id) {
        return (TextView) shownById(a.getWindow().getDecorView(), id);
    }

    private static View shownById(View v, int id) {
        // A hidden view prunes its whole subtree, so a matching id under a hidden step is never
        // returned.
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Depth-first: the first shown match in child order wins.
                View f = shownById(g.getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }
}
