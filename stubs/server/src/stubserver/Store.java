// Stands in for the app's backend server: the in-memory model (loaded from data.json) and what each
// api/<method> does with it. Field names of the answers are the app's entity field names.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public class Store {

    /** roles: price (设价), check (审核), submit (提交客户), pre (预评撰写), pos (正评撰写), manager (项目经理). */
    public static class User {
        public String id = "", account = "", password = "", name = "", phone = "", channelId = "";
        public boolean isGrab, isYiKan, isYiPing;
        public List<String> roles = new ArrayList<>();
    }

    /** releaseMode 0 = assigned to owner, 1 = open for grabbing; status 0 待受理, 1 已受理, 2 已中标, 3 已拒绝. */
    public static class Inquiry {
        public String id = "", number = "", propertyName = "", areaName = "", floor = "", totalFloor = "",
                buildArea = "", buildYear = "", face = "", landScape = "", createTime = "", orgName = "",
                contactName = "", contactTel = "", bankName = "", loanMoney = "", expectMoney = "", remark = "";
        public int releaseMode, status;
        public String owner = "", acceptRemark = "", payMoney = "0";
        public boolean isPay;
        public List<String> files = new ArrayList<>();
    }

    /** An object to price; priced false = no price yet; stopMsg set = 已终止; backPriceTime set = 已回价. */
    public static class PriceObject {
        public String id = "", name = "", communityId = "", communityName = "", buildName = "", unitNo = "",
                roomName = "", floor = "", totalFloor = "", autoPrice = "", priceRemark = "",
                backPriceTime = "", stopMsg = "", stopTime = "";
        public double buildArea, price, beginPrice, endPrice;
        public boolean priced, decoration;
        public int priceType;
    }

    /** state: 0 待分配, 1 待回价, 2 待审核, 3 待提交, 4 已完成, 5 已终止; role fields hold accounts. */
    public static class Project {
        public String id = "", number = "", name = "", createTime = "", remark = "", fromOrg = "", fromUser = "",
                fromTel = "", entrustOrg = "", entrustContact = "", entrustTel = "", reportOrg = "",
                reportContact = "", reportTel = "";
        public int state;
        public String priceWriter = "", checker = "", submitter = "", preWriter = "", posWriter = "", manager = "";
        public String mobile = "";
        public boolean isSend;
        public List<PriceObject> objects = new ArrayList<>();
        public List<LogLine> logs = new ArrayList<>();
    }

    public static class LogLine {
        public String time = "", userName = "", remark = "";
    }

    /** type "sale" (挂牌) or "deal" (成交); daysAgo counts back from now. */
    public static class Case {
        public String communityId = "", type = "";
        public double unitPrice;
        public int daysAgo;
    }

    public static class GpsPoint {
        public String account, time;
        public double lng, lat;
    }

    public List<User> users = new ArrayList<>();
    public List<Inquiry> inquiries = new ArrayList<>();
    public List<Project> projects = new ArrayList<>();
    public List<Case> cases = new ArrayList<>();
    /** token → account */
    public Map<String, String> tokens = new HashMap<>();
    public List<GpsPoint> gps = new ArrayList<>();
    public String baseUrl = "";

    private static final String[] ACCEPT_STATUS = {"待受理", "已受理", "已中标", "已拒绝"};
    private static final String[] WORK_STATUS = {"待设价", "待审核", "待提交"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static Store load(Path dataFile) throws IOException {
        return new Gson().fromJson(Files.readString(dataFile), Store.class);
    }

    /** Runs api/<method> for the user holding token; q holds the query, b the JSON body. */
    public synchronized Map<String, Object> call(String method, Map<String, String> q, JsonObject b, String token) {
        if (method.equals("login")) {
            return login(b);
        }
        if (method.equals("loginOut")) {
            tokens.remove(q.get("token"));
            return ok(null);
        }
        User me = token == null ? null : user(tokens.get(token));
        if (me == null) {
            return fail("登录已失效，请重新登录");
        }
        int page = num(q, "page", 1), size = num(q, "pageSize", 10);
        switch (method) {
            case "crubTask":
                return crubTask(me, page, size, num(q, "status", 0));
            case "saveCrub":
                return saveCrub(me, b);
            case "getAccpetList":
                return getAccpetList(me, page, size, num(q, "status", 0));
            case "getAcceptDetail":
                return getAcceptDetail(q.get("id"));
            case "getFileResult":
                return getFileResult(q.get("id"));
            case "saveAccept":
                return saveAccept(me, b);
            case "getMyWork":
                return getMyWork(me, "true".equals(q.get("isCommon")), num(q, "type", 0));
            case "submitCustmer":
                return submitCustmer(me, b);
            case "getPriceProject":
                return getPriceProject(q.get("projectId"));
            case "getOpearte":
                return getOpearte(q.get("projectId"), num(q, "type", 0));
            case "getOperatename":
                return getOperatename(q.get("projectId"), q.get("nextAction"));
            case "savePrice":
                return savePrice(me, b);
            case "submitShenhe":
                return submitShenhe(me, b);
            case "saveObjectTemp":
                return saveObjectTemp(me, b);
            case "getCaseData":
                return getCaseData(q.get("communityId"), q.get("caseType"), q.get("time"));
            case "getLogData":
                return getLogData(q.get("projectId"));
            case "getProjectDetail":
                return getProjectDetail(q.get("projectId"));
            case "getDistrubeData":
                return getDistrubeData(q.get("projectId"));
            case "setAttribute":
                return setAttribute(me, b);
            case "getProject":
                return getProject(page, size, str(q.get("keyword")), num(q, "status", -1));
            case "getBackPriceList":
                return getBackPriceList(page, size, num(q, "type", 0), str(q.get("key")));
            case "getSurveyData":
                return ok(new ArrayList<>());
            case "saveGps":
                return saveGps(me, b);
            default:
                return fail("接口不存在：" + method);
        }
    }

    // ---- login ----

    private Map<String, Object> login(JsonObject b) {
        User u = user(s(b, "Account"));
        if (u == null || u.account.isEmpty() || !u.password.equals(s(b, "Password"))) {
            return fail("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.account);
        u.channelId = s(b, "ChannelId");
        return ok(map("Name", u.name, "Phone", u.phone, "Token", token,
                "IsGrab", u.isGrab, "IsYiKan", u.isYiKan, "IsYiPing", u.isYiPing));
    }

    // ---- 抢单 / 受理 ----

    private Map<String, Object> crubTask(User me, int page, int size, int status) {
        List<Object> rows = new ArrayList<>();
        for (Inquiry i : newest(inquiries, i -> i.createTime)) {
            if (i.releaseMode == 1 && i.status == status && (status == 0 ? i.owner.isEmpty() : i.owner.equals(me.account))) {
                rows.add(inquiryRow(i, false));
            }
        }
        return ok(page(rows, page, size));
    }

    private Map<String, Object> getAccpetList(User me, int page, int size, int status) {
        List<Object> rows = new ArrayList<>();
        for (Inquiry i : newest(inquiries, i -> i.createTime)) {
            boolean open = status == 0 && i.releaseMode == 1 && i.owner.isEmpty();
            if (i.status == status && (open || i.owner.equals(me.account))) {
                rows.add(inquiryRow(i, true));
            }
        }
        return ok(page(rows, page, size));
    }

    private Map<String, Object> saveCrub(User me, JsonObject b) {
        Inquiry i = inquiry(s(b, "id"));
        if (i == null) {
            return fail("询价不存在");
        }
        if (!me.isGrab) {
            return fail("您没有抢单权限");
        }
        if (i.releaseMode != 1 || i.status != 0 || !i.owner.isEmpty()) {
            return fail("该任务已被抢走");
        }
        i.owner = me.account;
        i.status = 2;
        i.acceptRemark = s(b, "Remark");
        return ok(null);
    }

    private Map<String, Object> getAcceptDetail(String id) {
        Inquiry i = inquiry(id);
        if (i == null) {
            return fail("询价不存在");
        }
        boolean canClaim = i.releaseMode == 1 && i.status == 0 && i.owner.isEmpty();
        String tip = i.status != 0 ? "" : canClaim ? "该询价开放抢单，先抢先得" : "请受理或拒绝该询价";
        return ok(map("PropertyName", i.propertyName, "Remark", i.remark, "BulidArea", i.buildArea,
                "BulidYear", i.buildYear, "ContactUserName", i.contactName, "ContactUserTel", i.contactTel,
                "CreateOrgName", i.orgName, "Floor", i.floor, "IsCanCliemd", canClaim, "IsPay", i.isPay,
                "LoanBankName", i.bankName, "LoanMoney", i.loanMoney, "PayMoney", i.payMoney,
                "ExpectMoney", i.expectMoney, "LandScape", i.landScape, "PropertyFace", i.face,
                "TotalFloor", i.totalFloor, "AcceptStatus", ACCEPT_STATUS[i.status], "AcceptRemark", i.acceptRemark,
                "TipStr", tip, "CreateTime", i.createTime));
    }

    private Map<String, Object> getFileResult(String id) {
        Inquiry i = inquiry(id);
        if (i == null) {
            return fail("询价不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (String f : i.files) {
            rows.add(map("FileUrl", baseUrl + "files/" + f, "FileName", f));
        }
        return ok(rows);
    }

    private Map<String, Object> saveAccept(User me, JsonObject b) {
        Inquiry i = inquiry(s(b, "Fid"));
        if (i == null) {
            return fail("询价不存在");
        }
        if (i.releaseMode != 0 || !i.owner.equals(me.account)) {
            return fail("无权处理该询价");
        }
        if (i.status != 0) {
            return fail("该询价已处理");
        }
        if (bool(b, "IsAccept")) {
            String money = s(b, "PayMoney").isEmpty() ? "0" : s(b, "PayMoney");
            try {
                Double.parseDouble(money);
                i.payMoney = money;
            } catch (NumberFormatException e) {
                return fail("费用金额格式不正确");
            }
            i.isPay = bool(b, "IsPay");
            i.status = 1;
        } else {
            i.status = 3;
        }
        i.acceptRemark = s(b, "Remark");
        return ok(null);
    }

    // ---- 易评: my work, pricing, review ----

    private Map<String, Object> getMyWork(User me, boolean isCommon, int type) {
        List<Object> rows = new ArrayList<>();
        for (Project p : newest(projects, this::lastTime)) {
            boolean hit = isCommon ? type == 0 && p.state <= 1 && p.priceWriter.isEmpty()
                    : type == 0 && p.state == 1 && p.priceWriter.equals(me.account)
                    || type == 1 && p.state == 2 && p.checker.equals(me.account)
                    || type == 2 && p.state == 3 && p.submitter.equals(me.account);
            for (PriceObject o : p.objects) {
                if (hit && o.stopMsg.isEmpty()) {
                    rows.add(map("ProjectId", p.id, "ObjectId", o.id, "ProjectNumber", p.number, "ProjectName", p.name,
                            "ObjectName", o.name, "StatusName", WORK_STATUS[type], "Remark", p.remark,
                            "Time", lastTime(p), "FromOrgName", p.fromOrg, "FromUserTel", p.fromTel));
                }
            }
        }
        return ok(rows);
    }

    private Map<String, Object> submitCustmer(User me, JsonObject b) {
        Project p = project(s(b, "ProjectId"));
        if (p == null) {
            return fail("项目不存在");
        }
        if (p.state != 3) {
            return fail("项目不在待提交状态，不能提交客户");
        }
        boolean send = bool(b, "IsSend");
        String mobile = s(b, "Mobile");
        if (send && mobile.isEmpty()) {
            return fail("请先输入来源方联系电话");
        }
        String now = now();
        for (PriceObject o : p.objects) {
            if (o.stopMsg.isEmpty()) {
                o.backPriceTime = now;
            }
        }
        p.state = 4;
        p.isSend = send;
        p.mobile = mobile;
        log(p, me, send ? "提交客户，短信通知" + mobile : "提交客户");
        return ok(null);
    }

    private Map<String, Object> getPriceProject(String projectId) {
        Project p = project(projectId);
        if (p == null) {
            return fail("项目不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (PriceObject o : p.objects) {
            Map<String, Object> m = map("ProjectId", p.id, "ObjectId", o.id, "FromOrgName", p.fromOrg,
                    "FromUserName", p.fromUser, "FromUserTel", p.fromTel, "ProjectRemark", p.remark,
                    "StopMsg", o.stopMsg, "ObjectName", o.name, "CommunityName", o.communityName,
                    "BuildArea", o.buildArea, "Floor", o.floor, "TotalFloor", o.totalFloor, "AutoPrice", o.autoPrice,
                    "PriceRemark", o.priceRemark, "IsContainRenovation", o.decoration, "PriceType", o.priceType,
                    "CommunityId", o.communityId, "EntrustFromOrgName", or(p.entrustOrg, p.fromOrg),
                    "EntrustContactUserName", or(p.entrustContact, p.fromUser), "EntrustFromTel", or(p.entrustTel, p.fromTel),
                    "ReportFromOrgName", p.reportOrg, "ReportContactUserName", p.reportContact,
                    "ReportFromTel", p.reportTel, "BuildName", o.buildName, "UnitNO", o.unitNo, "RoomName", o.roomName);
            boolean single = o.priceType == 0;
            m.put("Price", o.priced ? fmt(o.price) : "");
            m.put("BeginPrice", o.priced ? fmt(o.beginPrice) : "");
            m.put("EndPrice", o.priced ? fmt(o.endPrice) : "");
            m.put("TotalPrice", o.priced && single ? wan(o.price, o.buildArea) : o.priced ? "0" : "");
            m.put("TotalBeginPrice", o.priced && !single ? wan(o.beginPrice, o.buildArea) : o.priced ? "0" : "");
            m.put("TotalEndPrice", o.priced && !single ? wan(o.endPrice, o.buildArea) : o.priced ? "0" : "");
            rows.add(m);
        }
        return ok(rows);
    }

    private Map<String, Object> getOpearte(String projectId, int type) {
        if (project(projectId) == null) {
            return fail("项目不存在");
        }
        List<Object> rows = new ArrayList<>();
        if (type == 0) {
            rows.add(map("Name", "提交审核", "Code", "audit"));
            rows.add(map("Name", "直接提交", "Code", "submit"));
        } else if (type == 1) {
            rows.add(map("Name", "提交", "Code", "submit"));
        } else {
            return fail("未知的操作类型");
        }
        return ok(rows);
    }

    private Map<String, Object> getOperatename(String projectId, String action) {
        if (project(projectId) == null) {
            return fail("项目不存在");
        }
        String role = roleFor(action);
        if (role == null) {
            return fail("未知的操作");
        }
        List<Object> rows = usersWith(role);
        return rows.isEmpty() ? fail("没有可选的处理人") : ok(rows);
    }

    private Map<String, Object> savePrice(User me, JsonObject b) {
        Project p = project(s(b, "ProjectId"));
        if (p == null) {
            return fail("项目不存在");
        }
        if (p.state == 5) {
            return fail("项目已终止，不能修改价格");
        }
        String action = s(b, "NextAction");
        User next = user(s(b, "NextUserAccount"));
        if (roleFor(action) == null || next == null || !next.roles.contains(roleFor(action))) {
            return fail("请选择下一步操作和处理人");
        }
        JsonArray list = objectList(b);
        String error = checkPrices(p, list, true);
        if (error != null) {
            return fail(error);
        }
        storePrices(p, list);
        for (PriceObject o : p.objects) {
            o.backPriceTime = ""; // a new price is answered again when it is submitted
        }
        if (p.priceWriter.isEmpty()) {
            p.priceWriter = me.account;
        }
        if (action.equals("audit")) {
            p.state = 2;
            p.checker = next.account;
            log(p, me, "提交回价，下一步：提交审核（" + next.name + "）");
        } else {
            p.state = 3;
            p.submitter = next.account;
            log(p, me, "提交回价，下一步：提交（" + next.name + "）");
        }
        return ok(null);
    }

    private Map<String, Object> submitShenhe(User me, JsonObject b) {
        Project p = project(s(b, "ProjectId"));
        if (p == null) {
            return fail("项目不存在");
        }
        if (p.state != 2) {
            return fail("项目当前不在待审核状态");
        }
        boolean pass = bool(b, "IsPass");
        User next = user(s(b, "NextUserAccount"));
        if (pass && (next == null || !next.roles.contains("submit"))) {
            return fail("请选择下一步处理人");
        }
        JsonArray list = objectList(b);
        if (list != null && list.size() > 0) {
            String error = checkPrices(p, list, false);
            if (error != null) {
                return fail(error);
            }
            storePrices(p, list);
        }
        if (pass) {
            p.state = 3;
            p.submitter = next.account;
            log(p, me, "审核通过，下一步：提交（" + next.name + "）");
        } else {
            p.state = 1;
            log(p, me, "审核不通过，退回设价人" + nameOf(p.priceWriter) + "：" + s(b, "PassRemark"));
        }
        return ok(null);
    }

    private Map<String, Object> saveObjectTemp(User me, JsonObject b) {
        Project p = project(s(b, "ProjectId"));
        if (p == null) {
            return fail("项目不存在");
        }
        if (p.state == 5) {
            return fail("项目已终止，不能修改价格");
        }
        JsonArray list = objectList(b);
        String error = checkPrices(p, list, false);
        if (error != null) {
            return fail(error);
        }
        List<String> names = storePrices(p, list);
        log(p, me, "暂存回价：" + String.join("、", names));
        return ok(null);
    }

    /** null when list prices objects of p completely (all = every object not stopped is in it). */
    private String checkPrices(Project p, JsonArray list, boolean all) {
        if (list == null || list.size() == 0) {
            return "请先输入所有对象的回价信息";
        }
        Set<String> seen = new HashSet<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            PriceObject po = object(p, s(o, "ObjectId"));
            if (po == null) {
                return "对象不存在：" + s(o, "ObjectId");
            }
            boolean bad = d(o, "PriceType") == 0 ? d(o, "Price") <= 0
                    : d(o, "BeginPrice") <= 0 || d(o, "EndPrice") < d(o, "BeginPrice");
            if (bad) {
                return "请输入" + po.name + "的完整价格";
            }
            seen.add(po.id);
        }
        for (PriceObject po : p.objects) {
            if (all && po.stopMsg.isEmpty() && !seen.contains(po.id)) {
                return "请先输入所有对象的回价信息";
            }
        }
        return null;
    }

    private List<String> storePrices(Project p, JsonArray list) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            PriceObject po = object(p, s(o, "ObjectId"));
            po.priced = true;
            po.priceType = (int) d(o, "PriceType");
            po.price = po.priceType == 0 ? d(o, "Price") : 0;
            po.beginPrice = po.priceType == 0 ? 0 : d(o, "BeginPrice");
            po.endPrice = po.priceType == 0 ? 0 : d(o, "EndPrice");
            po.decoration = bool(o, "IsDecoration");
            po.priceRemark = s(o, "PriceRemark");
            names.add(po.name);
        }
        return names;
    }

    private Map<String, Object> getCaseData(String communityId, String caseType, String time) {
        int days = "0".equals(time) ? 30 : "1".equals(time) ? 91 : "3".equals(time) ? 365 : 182;
        List<Double> prices = new ArrayList<>();
        for (Case c : cases) {
            if (c.communityId.equals(communityId) && c.type.equals(caseType) && c.daysAgo <= days) {
                prices.add(c.unitPrice);
            }
        }
        List<Object> rows = new ArrayList<>();
        if (prices.isEmpty()) {
            return ok(rows);
        }
        double min = prices.stream().min(Double::compare).get(), max = prices.stream().max(Double::compare).get();
        double low = Math.floor(min / 100) * 100;
        int bands = Math.min(10, prices.size());
        double step = Math.max(100, Math.ceil((max - low + 1) / bands / 100) * 100);
        int[] counts = new int[(int) ((max - low) / step) + 1];
        for (double price : prices) {
            counts[(int) ((price - low) / step)]++;
        }
        for (int k = 0; k < counts.length; k++) {
            rows.add(map("beginPrice", fmt(low + k * step), "endPrice", fmt(low + (k + 1) * step),
                    "caseCount", String.valueOf(counts[k])));
        }
        return ok(rows);
    }

    // ---- 项目管理 ----

    private Map<String, Object> getLogData(String projectId) {
        Project p = project(projectId);
        if (p == null) {
            return fail("项目不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (int k = p.logs.size() - 1; k >= 0; k--) {
            LogLine l = p.logs.get(k);
            rows.add(map("Time", l.time, "UserName", l.userName, "Remark", l.remark));
        }
        return ok(rows);
    }

    private Map<String, Object> getProjectDetail(String projectId) {
        Project p = project(projectId);
        if (p == null) {
            return fail("项目不存在");
        }
        List<Object> objects = new ArrayList<>();
        for (PriceObject o : p.objects) {
            objects.add(map("ObjectId", o.id, "ObjectName", o.name));
        }
        return ok(map("ProjectId", p.id, "ProjectName", p.name, "ProjectNumber", p.number, "CreateTime", p.createTime,
                "ProjectRemark", p.remark, "PriceWriterUser", nameOf(p.priceWriter),
                "PreReportWriterUser", nameOf(p.preWriter), "PosReportWriterUser", nameOf(p.posWriter),
                "ProjectManagerUser", nameOf(p.manager), "PriceCheckUser", nameOf(p.checker),
                "PriceSubmitUser", nameOf(p.submitter), "FromOrgName", p.fromOrg, "FromUserName", p.fromUser,
                "FromUserTel", p.fromTel, "EntrustFromOrgName", or(p.entrustOrg, p.fromOrg),
                "EntrustContactUserName", or(p.entrustContact, p.fromUser), "EntrustFromTel", or(p.entrustTel, p.fromTel),
                "ReportFromOrgName", p.reportOrg, "ReportContactUserName", p.reportContact,
                "ReportFromTel", p.reportTel, "ObjectList", objects));
    }

    private Map<String, Object> getDistrubeData(String projectId) {
        if (project(projectId) == null) {
            return fail("项目不存在");
        }
        return ok(map("PriceUserList", usersWith("price"), "PreUserList", usersWith("pre"),
                "PosUserList", usersWith("pos"), "ManagerUserList", usersWith("manager")));
    }

    private Map<String, Object> setAttribute(User me, JsonObject b) {
        Project p = project(s(b, "ProjectId"));
        if (p == null) {
            return fail("项目不存在");
        }
        String[] prefixes = {"PriceUser", "InFormalUser", "FormalUser", "ManagerUser"};
        String[] labels = {"设价人", "预评撰写人", "正评撰写人", "项目经理"};
        User[] chosen = new User[4];
        boolean any = false;
        for (int k = 0; k < 4; k++) {
            String account = s(b, prefixes[k] + "Account"), guid = s(b, prefixes[k] + "Guid");
            if (account.isEmpty() && guid.isEmpty()) {
                continue;
            }
            for (User u : users) {
                if (account.isEmpty() ? u.id.equals(guid) : u.account.equals(account)) {
                    chosen[k] = u;
                }
            }
            if (chosen[k] == null) {
                return fail(labels[k] + "不存在");
            }
            any = true;
        }
        if (!any) {
            return fail("请选择要分配的人员");
        }
        for (int k = 0; k < 4; k++) {
            if (chosen[k] == null) {
                continue;
            }
            String account = chosen[k].account;
            if (k == 0) {
                p.priceWriter = account;
                if (p.state == 0) {
                    p.state = 1;
                }
            } else if (k == 1) {
                p.preWriter = account;
            } else if (k == 2) {
                p.posWriter = account;
            } else {
                p.manager = account;
            }
            log(p, me, "分配" + labels[k] + "：" + chosen[k].name);
        }
        return ok(null);
    }

    private Map<String, Object> getProject(int page, int size, String keyword, int status) {
        List<Object> rows = new ArrayList<>();
        for (Project p : newest(projects, p -> p.createTime)) {
            if ((status == -1 || p.state == status) && (keyword.isEmpty() || p.name.contains(keyword)
                    || p.number.contains(keyword) || p.fromOrg.contains(keyword))) {
                rows.add(map("ProjectId", p.id, "ProjectName", p.name, "ProjectNumber", p.number,
                        "CreateTime", p.createTime, "FromOrgName", p.fromOrg, "FromUserName", p.fromUser,
                        "FromUserTel", p.fromTel));
            }
        }
        return ok(page(rows, page, size));
    }

    private Map<String, Object> getBackPriceList(int page, int size, int type, String key) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Project p : projects) {
            for (PriceObject o : p.objects) {
                boolean stopped = !o.stopMsg.isEmpty(), backed = !o.backPriceTime.isEmpty();
                boolean hit = type == 0 ? !stopped && !backed && p.state < 4 : type == 1 ? backed : type == 2 && stopped;
                if (!hit || !(key.isEmpty() || o.name.contains(key) || p.number.contains(key)
                        || p.fromOrg.contains(key) || p.name.contains(key))) {
                    continue;
                }
                String total = !o.priced ? "" : o.priceType == 0 ? wan(o.price, o.buildArea) + "万元"
                        : wan(o.beginPrice, o.buildArea) + "-" + wan(o.endPrice, o.buildArea) + "万元";
                rows.add(map("ProjectId", p.id, "ProjectNo", p.number, "ProjctFromOrgName", p.fromOrg,
                        "ObjectName", o.name, "CreateTime", p.createTime, "BuildArea", fmt(o.buildArea),
                        "ObjectId", o.id, "StopMsg", o.stopMsg, "StopTime", o.stopTime,
                        "TotalPriceStr", type == 1 ? total : "", "BackPriceTime", o.backPriceTime));
            }
        }
        String sortKey = type == 0 ? "CreateTime" : type == 1 ? "BackPriceTime" : "StopTime";
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get(sortKey)).reversed());
        return ok(page(new ArrayList<>(rows), page, size));
    }

    private Map<String, Object> saveGps(User me, JsonObject b) {
        GpsPoint g = new GpsPoint();
        g.account = me.account;
        g.lng = d(b, "Lng");
        g.lat = d(b, "Lat");
        g.time = now();
        gps.add(g);
        return ok(null);
    }

    // ---- helpers ----

    public User user(String account) {
        for (User u : users) {
            if (u.account.equals(account)) {
                return u;
            }
        }
        return null;
    }

    public Inquiry inquiry(String id) {
        for (Inquiry i : inquiries) {
            if (i.id.equals(id)) {
                return i;
            }
        }
        return null;
    }

    public Project project(String id) {
        for (Project p : projects) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    private static PriceObject object(Project p, String id) {
        for (PriceObject o : p.objects) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    private String nameOf(String account) {
        User u = user(account);
        return u == null ? "" : u.name;
    }

    private List<Object> usersWith(String role) {
        List<Object> rows = new ArrayList<>();
        for (User u : users) {
            if (u.roles.contains(role)) {
                rows.add(map("UserName", u.name, "UserAccount", u.account, "UserGuid", u.id));
            }
        }
        return rows;
    }

    private static String roleFor(String action) {
        return "audit".equals(action) ? "check" : "submit".equals(action) ? "submit" : null;
    }

    private void log(Project p, User me, String remark) {
        LogLine l = new LogLine();
        l.time = now();
        l.userName = me.name;
        l.remark = remark;
        p.logs.add(l);
    }

    private String lastTime(Project p) {
        return p.logs.isEmpty() ? p.createTime : p.logs.get(p.logs.size() - 1).time;
    }

    private Map<String, Object> inquiryRow(Inquiry i, boolean withMode) {
        Map<String, Object> m = map("Id", i.id, "LnquiryNumber", i.number, "BulidArea", i.buildArea,
                "CreateTime", i.createTime, "PropertyName", i.propertyName, "AreaName", i.areaName,
                "Floor", i.floor, "TotalFloor", i.totalFloor, "CreateOrgName", i.orgName);
        if (withMode) {
            m.put("ReleaseMode", i.releaseMode);
        }
        return m;
    }

    private static <T> List<T> newest(List<T> list, Function<T, String> time) {
        List<T> copy = new ArrayList<>(list);
        copy.sort(Comparator.comparing(time).reversed());
        return copy;
    }

    private static List<Object> page(List<Object> rows, int page, int size) {
        int from = (Math.max(page, 1) - 1) * Math.max(size, 1);
        return from >= rows.size() ? new ArrayList<>()
                : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + Math.max(size, 1))));
    }

    /** round(unit × area / 10000, 2) as a plain number string (万元). */
    private static String wan(double unit, double area) {
        return BigDecimal.valueOf(unit * area / 10000).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String fmt(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String or(String a, String b) {
        return a.isEmpty() ? b : a;
    }

    private static String str(String v) {
        return v == null ? "" : v.trim();
    }

    private static int num(Map<String, String> q, String key, int def) {
        try {
            return Integer.parseInt(str(q.get(key)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The body's "ObjectList", or null when it has none. */
    private static JsonArray objectList(JsonObject b) {
        return b.has("ObjectList") && b.get("ObjectList").isJsonArray() ? b.getAsJsonArray("ObjectList") : null;
    }

    private static double d(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) {
            m.put((String) kv[k], kv[k + 1] == null ? "" : kv[k + 1]);
        }
        return m;
    }

    static Map<String, Object> reply(boolean status, String message, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Status", status);
        m.put("Code", 200);
        m.put("Message", message);
        if (result != null) {
            m.put("Result", result);
        }
        return m;
    }

    private static Map<String, Object> ok(Object result) {
        return reply(true, "成功", result);
    }

    private static Map<String, Object> fail(String message) {
        return reply(false, message, null);
    }
}
