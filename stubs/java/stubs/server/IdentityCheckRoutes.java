package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the outside SMS identity service's page that sign-up's step 2 opens in the app's web
 * popup (ApiUrls.niceStaticUrl, /auth/nice/static). The page asks for the user's name, mobile phone
 * and birth date; the identity it verifies is what the user enters there. Its answer hands the
 * result to the app through the web bridge (PrivaLixApp.getCertInfo: success, message, name,
 * mobile, birth, authKey); a check it keeps (collection "identityChecks") has its authKey. A name
 * left out or a phone that is not 10 or 11 digits is refused with a message.
 */
public class IdentityCheckRoutes implements StandInServer.Routes {

    private static final String PATH = "/auth/nice/static";

    @Override
    public void register(StandInServer server) {
        server.route("GET", PATH, (c, s) -> page("<form method=\"post\"><input name=\"name\"><input name=\"mobile\" type=\"tel\">"
                + "<input name=\"birth\"><button>Verify</button></form>"));
        server.route("POST", PATH, (c, s) -> {
            String name = c.param("name") == null ? "" : c.param("name").trim();
            String mobile = c.param("mobile") == null ? "" : c.param("mobile").trim();
            String birth = c.param("birth") == null ? "" : c.param("birth").trim();
            if (name.isEmpty() || !mobile.matches("\\d{10,11}")) {
                return page(answer(false, "Enter your name and mobile phone number", "", "", "", ""));
            }
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("name", name);
            check.put("mobile", mobile);
            check.put("birth", birth);
            check.put("authKey", UUID.randomUUID().toString());
            s.collection("identityChecks").add(check);
            return page(answer(true, "", name, mobile, birth, (String) check.get("authKey")));
        });
    }

    /** The script that gives the result to the app's web bridge (values as JSON strings). */
    private static String answer(boolean success, String... values) {
        StringBuilder call = new StringBuilder("<script>PrivaLixApp.getCertInfo(").append(success);
        for (String v : values) call.append(',').append(StandInServer.GSON.toJson(v));
        return call.append(");</script>").toString();
    }

    private static StandInServer.Answer page(String body) {
        return new StandInServer.Answer(200, "<html><body>" + body + "</body></html>", "text/html; charset=utf-8");
    }
}
