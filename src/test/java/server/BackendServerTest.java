/*
 * Tests the booking server's rules for accounts, payment and spaces by calling it through the
 * app's own ApiService over HTTP, as the app does. setUp starts the server and builds a fresh
 * service for each test. The register helper sends an auth code, reads that code back from
 * BackendServer and registers with an AES-encrypted password. The book helper places an order and
 * returns its id from the user's active orders. freeSpace and status read a lot's detail to choose
 * a space or to check one.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnelix.hisspark.config.HissServerConfig;
import com.galnelix.hisspark.home.request.ParkTipRP;
import com.galnelix.hisspark.http.ApiService;
import com.galnelix.hisspark.login.request.GetSecurityCode;
import com.galnelix.hisspark.login.request.LoginRQ;
import com.galnelix.hisspark.login.request.RegisterRQ;
import com.galnelix.hisspark.login.response.LoginRP;
import com.galnelix.hisspark.login.response.RegisterRP;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.request.WallerPayRQ;
import com.galnelix.hisspark.mine.response.MyCarPR;
import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.hisspark.nearby.response.ParkDetailBookRQ;
import com.galnelix.hisspark.share.request.BindCarRQ;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.utils.AESUtils;
import com.galnelix.smarthiss.v3.common.http.HttpHelper;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Random;

/** The backend stand-in's rules, through the app's own ApiService. AESUtils needs android.util.Base64. */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {

    /**
     * Fixed account used for the wallet payment and for the second booking attempt;
     * walletPayLowersBalance pays from it with pay password "123456".
     */
    private static final String DEMO = "10001";
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of building the service that sends requests to it.
        BackendServer.start();
        api = HttpHelper.initService(ApiService.class, new HissServerConfig());
    }

    @Test
    public void registerThenLogin() {
        // 10000000 + nextInt(89999999) falls in 10000000..99999998, always eight digits, so with
        // the 139 prefix the phone has eleven digits, e.g. 13912345678.
        String phone = "139" + (10000000 + new Random().nextInt(89999999));
        RegisterRP registered = register(phone, "pass123");

        // Login sends the password encrypted the same way register did, so both calls carry the
        // same form.
        HttpResponseEntity<LoginRP> login = api.login(login(phone, AESUtils.encrypt("pass123"))).toBlocking().first();
        assertEquals(login.getErrorMsg(), "success", login.getIsSuccess());
        assertEquals(registered.getId(), login.getDataArray().getId());
        assertEquals(phone, login.getDataArray().getPhoneNo());
    }

    @Test
    public void wrongPasswordRefused() {
        // The assertion expects a wrong-password refusal, not an unknown-user one, so this phone
        // must already have an account on the server.
        HttpResponseEntity<LoginRP> login = api.login(login("13800138000", AESUtils.encrypt("wrong123"))).toBlocking().first();
        assertEquals("fail", login.getIsSuccess());
        assertEquals("密码错误", login.getErrorMsg());
    }

    @Test
    public void walletPayLowersBalance() {
        // The balance is read before booking, so the difference covers only this order's fee.
        double before = balance();
        String orderId = book(DEMO, freeSpace("L2"), null);   // no free time there: the fee is due at once
        double fee = api.getPaymentMoney(charge(orderId)).toBlocking().first().getDataArray().getTotalFee();
        assertTrue(fee > 0);

        WallerPayRQ pay = new WallerPayRQ();
        pay.setUserId(DEMO);
        pay.setId(orderId);
        pay.setPayPassword(AESUtils.encrypt("123456"));
        HttpResponseEntity<?> paid = api.wallerPay(pay).toBlocking().first();
        assertEquals(paid.getErrorMsg(), "success", paid.getIsSuccess());
        // The 0.001 delta absorbs double rounding when the fee is subtracted, e.g. 100.0 - 5.5.
        assertEquals(before - fee, balance(), 0.001);
    }

    @Test
    public void bookedSpaceIsNoLongerFree() {
        // A random 137 number gives a new user each run, with no earlier cars or orders.
        RegisterRP user = register("137" + (10000000 + new Random().nextInt(89999999)), "pass123");
        BindCarRQ bind = new BindCarRQ();
        bind.setUserId(user.getId());
        // 10000 + nextInt(89999) gives 10000..99998, a five-digit plate suffix.
        bind.setNumber("沪C" + (10000 + new Random().nextInt(89999)));
        bind.setType("1");
        assertEquals("success", api.bindCar(bind).toBlocking().first().getIsSuccess());
        QuitLoginRQ who = new QuitLoginRQ();
        who.setUserId(user.getId());
        // The first car's id is passed to book as the plate for the order.
        List<MyCarPR> cars = api.myCarList(who).toBlocking().first().getDataArray();

        String space = freeSpace("L1");
        book(user.getId(), space, cars.get(0).getId());
        // "1" marks the space as taken; freeSpace looks only for "0".
        assertEquals("1", status("L1", space));
        ParkDetailBookRQ again = new ParkDetailBookRQ();
        again.setUserId(DEMO);
        again.setParkingId(space);
        // A second user booking the same space is refused, and the check is made on the error
        // message.
        assertEquals("该车位已被预定", api.bookPark(again).toBlocking().first().getErrorMsg());
    }

    private RegisterRP register(String phone, String password) {
        GetSecurityCode send = new GetSecurityCode();
        send.setPhoneNo(phone);
        assertEquals("success", api.sendAuthCode(send).toBlocking().first().getIsSuccess());
        RegisterRQ rq = new RegisterRQ();
        rq.setPhone(phone);
        rq.setPassword(AESUtils.encrypt(password));
        // The code is read straight from the server, so no message has to be received.
        rq.setAuthCode(BackendServer.lastCode(phone));
        rq.setType(1);
        HttpResponseEntity<RegisterRP> r = api.register(rq).toBlocking().first();
        assertEquals(r.getErrorMsg(), "success", r.getIsSuccess());
        return r.getDataArray();
    }

    private static LoginRQ login(String phone, String password) {
        LoginRQ rq = new LoginRQ();
        rq.setPhone(phone);
        rq.setPassword(password);
        rq.setType("1");
        return rq;
    }

    private String book(String userId, String spaceId, String carId) {
        ParkDetailBookRQ rq = new ParkDetailBookRQ();
        rq.setUserId(userId);
        rq.setParkingId(spaceId);
        // carId may be null, as walletPayLowersBalance passes.
        rq.setLicensetPlateId(carId);
        HttpResponseEntity<?> r = api.bookPark(rq).toBlocking().first();
        assertEquals(r.getErrorMsg(), "success", r.getIsSuccess());
        QuitLoginRQ who = new QuitLoginRQ();
        who.setUserId(userId);
        List<ParkTipRP> active = api.parkTip(who).toBlocking().first().getDataArray();
        return active.get(active.size() - 1).getId();   // the newest order
    }

    private double balance() {
        QuitLoginRQ who = new QuitLoginRQ();
        who.setUserId(DEMO);
        // getBlance is the response's accessor as it stands.
        return api.balance(who).toBlocking().first().getDataArray().getBlance();
    }

    private static ChargeRQ charge(String id) {
        ChargeRQ rq = new ChargeRQ();
        rq.setId(id);
        return rq;
    }

    /**
     * Walks the lot's layers in order and returns the first space whose status is "0"; fails the
     * test if every space is taken.
     */
    private String freeSpace(String lot) {
        for (ParkDetailRP.ParkingSpaceBean layer : api.getParkDetail(charge(lot)).toBlocking().first().getDataArray().getParkingSpace())
            for (ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean s : layer.getParkingSpaces())
                if ("0".equals(s.getUseStatus())) return s.getId();
        throw new AssertionError("no free space in " + lot);
    }

    /**
     * Same walk as freeSpace, but matched on space id; a missing id fails the test.
     */
    private String status(String lot, String spaceId) {
        for (ParkDetailRP.ParkingSpaceBean layer : api.getParkDetail(charge(lot)).toBlocking().first().getDataArray().getParkingSpace())
            for (ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean s : layer.getParkingSpaces())
                if (s.getId().equals(spaceId)) return s.getUseStatus();
        throw new AssertionError("no space " + spaceId);
    }
}
