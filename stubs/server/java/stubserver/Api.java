// A stand-in for the app's backend, for tests and local runs: the endpoints of
// app/network/ApiRestService (users, reminders and tasks, favourites, drugs, search hints,
// questions, reviews, app-version check), computed from the Store. JSON keys are the
// @SerializedName keys of ru.lorvatix.data.remote.dto; errors are 401/404 {name,message} and
// 422 [{field,message}].
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import stubserver.Store.Reminder;
import stubserver.Store.Task;
import stubserver.Store.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Api {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.uuuu", Locale.US).withResolverStyle(ResolverStyle.STRICT);
    static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", Locale.US);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm", Locale.US);
    static final DateTimeFormatter TIME_IN = DateTimeFormatter.ofPattern("H:mm", Locale.US);
    static final DateTimeFormatter ISO_DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    static final DateTimeFormatter BIRTHDAY_IN = DateTimeFormatter.ofPattern("dd-MM-uuuu", Locale.US).withResolverStyle(ResolverStyle.STRICT);
    static final int DEFAULT_PER_PAGE = 20, MAX_PER_PAGE = 100, MAX_HINTS = 10;

    private final Store store;

    private Api(Store store) {
        this.store = store;
    }

    static void register(StubServer s, Store store) {
        Api a = new Api(store);
        s.route("POST", "user/register", false, (r, p) -> a.register(r));
        s.route("POST", "user/auth-google", false, (r, p) -> a.authGoogle(r));
        s.route("PUT", "user", true, (r, p) -> a.updateUser(r));
        s.route("POST", "user/set-timezone", true, (r, p) -> a.setTimezone(r));
        s.route("POST", "user/set-firebase-token", true, (r, p) -> a.setFirebaseToken(r));
        s.route("POST", "user/unlink-firebase-token", true, (r, p) -> a.unlinkFirebaseToken(r));
        s.route("GET", "reminder/all", true, (r, p) -> a.allReminders(r));
        s.route("GET", "reminder/upcoming", true, (r, p) -> a.upcoming(r));
        s.route("GET", "reminder", true, (r, p) -> a.remindersForDate(r));
        s.route("POST", "reminder", true, (r, p) -> a.saveReminder(r, null));
        s.route("GET", "reminder/{id}", true, (r, p) -> Reply.ok(Api.exactDate(a.reminder(r, p.get(0)), null)));
        s.route("PUT", "reminder/{id}", true, (r, p) -> a.saveReminder(r, a.reminder(r, p.get(0))));
        s.route("DELETE", "reminder/{id}", true, (r, p) -> a.deleteReminder(r, p.get(0)));
        s.route("PUT", "task/{id}/change-status", true, (r, p) -> a.changeStatus(r, p.get(0)));
        s.route("POST", "favorites/drug", true, (r, p) -> a.addFavourite(r));
        s.route("DELETE", "favorites/drug/{id}", true, (r, p) -> a.removeFavourite(r, p.get(0)));
        s.route("GET", "favorites/drug", true, (r, p) -> a.favourites(r));
        s.route("GET", "drug/by-barcode/{code}", true, (r, p) -> a.byBarcode(r, p.get(0)));
        s.route("GET", "drug/by-category/{id}", true, (r, p) -> a.byCategory(r, p.get(0)));
        s.route("GET", "drug/{id}/analogs", true, (r, p) -> a.analogs(r, p.get(0)));
        s.route("GET", "drug/{id}", true, (r, p) -> Reply.ok(a.drugJson(a.drug(p.get(0)), r.user)));
        s.route("GET", "drug-counterfeit/{series}", true, (r, p) -> a.counterfeit(p.get(0)));
        s.route("GET", "search-request/hints", true, (r, p) -> a.hints(r));
        s.route("GET", "question/list", true, (r, p) -> a.questions(r));
        s.route("POST", "question/create-answer", true, (r, p) -> a.answer(r));
        s.route("POST", "review/create", true, (r, p) -> a.review(r));
        s.route("GET", "app-version/check", false, (r, p) -> a.versionCheck(r));
    }

    // ---- validation: collects [{field,message}] and throws 422 ----

    private static final class Errors {
        final JsonArray list = new JsonArray();

        void add(String field, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("field", field);
            o.addProperty("message", message);
            list.add(o);
        }

        /** The integer in the field, or null (with an error when required or malformed). */
        Integer integer(Map<String, String> src, String field, boolean required, int min, int max) {
            String v = src.get(field);
            if (v == null || v.trim().isEmpty()) {
                if (required) add(field, field + " cannot be blank.");
                return null;
            }
            try {
                int n = Integer.parseInt(v.trim());
                if (n >= min && n <= max) return n;
                add(field, field + " must be between " + min + " and " + max + ".");
            } catch (NumberFormatException e) {
                add(field, field + " must be an integer.");
            }
            return null;
        }

        String text(Map<String, String> src, String field) {
            String v = src.get(field);
            if (v == null || v.trim().isEmpty()) {
                add(field, field + " cannot be blank.");
                return null;
            }
            return v.trim();
        }

        void check() {
            if (list.size() > 0) throw new ApiError(422, list);
        }
    }

    private static ApiError invalid(String field, String message) {
        Errors e = new Errors();
        e.add(field, message);
        return new ApiError(422, e.list);
    }

    private static long id(String raw, String what) {
        try {
            return Long.parseLong(raw);
        } catch (NumberFormatException e) {
            throw ApiError.notFound(what + " " + raw + " not found.");
        }
    }

    private static Map<String, String> query(Req r) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : r.query.entrySet()) m.put(e.getKey(), e.getValue().get(0));
        return m;
    }

    // ---- users ----

    static JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("api_token", u.apiToken);
        o.addProperty("timezone", u.timezone);
        o.addProperty("name", u.name);
        o.addProperty("surname", u.surname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("email", u.email);
        o.addProperty("birthday", u.birthday);
        o.addProperty("gender", u.gender);
        return o;
    }

    private Reply register(Req r) {
        Errors e = new Errors();
        Integer tz = e.integer(r.form, "timezone", true, -64800, 64800);
        String iana = e.text(r.form, "iana");
        e.check();
        return Reply.ok(userJson(store.newUser(tz, iana)));
    }

    /** Any non-empty Google token names one account: the same token always signs the same user in. */
    private Reply authGoogle(Req r) {
        Errors e = new Errors();
        String token = e.text(r.form, "token");
        Integer tz = e.integer(r.form, "timezone", false, -64800, 64800);
        e.check();
        for (User u : store.users.values()) {
            if (token.equals(u.googleAccount)) return Reply.ok(userJson(u));
        }
        User u = r.user != null && r.user.googleAccount == null ? r.user
                : store.newUser(r.user != null ? r.user.timezone : 0, r.user != null ? r.user.iana : null);
        u.googleAccount = token;
        if (tz != null) u.timezone = tz;
        return Reply.ok(userJson(u));
    }

    /** PUT user: name, surname, birthday (dd-mm-yyyy or empty), gender (0, 1 or empty). */
    private Reply updateUser(Req r) {
        User u = r.user;
        String birthday = r.f("birthday"), gender = r.f("gender");
        LocalDate born = null;
        if (birthday != null && !birthday.isEmpty()) {
            try {
                born = LocalDate.parse(birthday.replace('.', '-'), BIRTHDAY_IN);
            } catch (DateTimeParseException ex) {
                throw invalid("birthday", "Birthday must be a date as dd-mm-yyyy.");
            }
        }
        if (gender != null && !gender.isEmpty() && !gender.equals("0") && !gender.equals("1")) {
            throw invalid("gender", "Gender is invalid.");
        }
        if (r.form.containsKey("name")) u.name = emptyToNull(r.f("name"));
        if (r.form.containsKey("surname")) u.surname = emptyToNull(r.f("surname"));
        if (birthday != null) u.birthday = born == null ? null : born.format(DAY);
        if (gender != null) u.gender = emptyToNull(gender);
        return Reply.ok(userJson(u));
    }

    private static String emptyToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private Reply setTimezone(Req r) {
        Errors e = new Errors();
        Integer tz = e.integer(r.form, "timezone", true, -64800, 64800);
        String iana = e.text(r.form, "iana");
        e.check();
        r.user.timezone = tz;
        r.user.iana = iana;
        return Reply.ok(new JsonArray());
    }

    private Reply setFirebaseToken(Req r) {
        Errors e = new Errors();
        String token = e.text(r.form, "token");
        e.check();
        r.user.firebaseTokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return Reply.ok(o);
    }

    /** An empty or unknown token is nothing to unlink: the user holds no push token, so logout goes on. */
    private Reply unlinkFirebaseToken(Req r) {
        r.user.firebaseTokens.remove(r.f("token"));
        return Reply.ok(new JsonArray());
    }

    // ---- reminders and tasks ----

    private Reminder reminder(Req r, String raw) {
        Reminder rem = store.reminders.get(id(raw, "Reminder"));
        if (rem == null || rem.userId != r.user.id) throw ApiError.notFound("Reminder " + raw + " not found.");
        return rem;
    }

    /** Reads and checks the reminder form, then stores it in a new or the given reminder. */
    private Reply saveReminder(Req r, Reminder existing) {
        Map<String, String> f = r.form;
        Errors e = new Errors();
        String name = e.text(f, "name");
        Integer type = e.integer(f, "type_of_recipe", true, 1, 4);
        Integer schedule = e.integer(f, "schedule", true, 1, 2);
        Integer unit = e.integer(f, "unit", true, 1, 9);
        Integer mode = e.integer(f, "mode_of_application", true, 1, 4);
        // period and the intervals are checked only where the schedule / recipe type uses them
        boolean inPeriod = schedule != null && schedule == 2, hourly = type != null && type == 2, daily = type != null && type == 3;
        Integer period = e.integer(f, "period", inPeriod, inPeriod ? 1 : Integer.MIN_VALUE, inPeriod ? 366 : Integer.MAX_VALUE);
        Integer hours = e.integer(f, "interval_hours", hourly, hourly ? 1 : Integer.MIN_VALUE, hourly ? 23 : Integer.MAX_VALUE);
        Integer days = e.integer(f, "interval_days", daily, daily ? 1 : Integer.MIN_VALUE, daily ? 366 : Integer.MAX_VALUE);
        List<String> weekdays = new ArrayList<>();
        TreeMap<LocalTime, Float> times = new TreeMap<>();
        for (Map.Entry<String, String> field : f.entrySet()) {
            String key = field.getKey();
            if (key.startsWith("days_of_week[")) {
                if (Store.isWeekday(field.getValue().trim())) {
                    weekdays.add(field.getValue().trim());
                } else {
                    e.add(key, "A day of week is a number from 1 (Monday) to 7.");
                }
            } else if (key.startsWith("time[") && key.endsWith("]")) {
                try {
                    LocalTime at = LocalTime.parse(key.substring(5, key.length() - 1).trim(), TIME_IN);
                    float amount = Float.parseFloat(field.getValue().trim().replace(',', '.'));
                    if (amount > 0) {
                        times.put(at, amount);
                    } else {
                        e.add(key, "The amount must be above 0.");
                    }
                } catch (DateTimeParseException | NumberFormatException ex) {
                    e.add(key, "Time must be HH:mm and the amount a number.");
                }
            }
        }
        if (times.isEmpty()) e.add("time", "At least one intake time is required.");
        if (type != null && type == 4 && weekdays.isEmpty()) e.add("days_of_week", "Days of week cannot be blank.");
        Integer buyTotal = e.integer(f, "when_to_buy[total]", false, 0, Integer.MAX_VALUE);
        Integer buyMin = e.integer(f, "when_to_buy[min]", false, 0, Integer.MAX_VALUE);
        if ((buyTotal == null) != (buyMin == null) && e.list.size() == 0) {
            e.add("when_to_buy", "Both when_to_buy[total] and when_to_buy[min] are required.");
        }
        e.check();
        Reminder rem = existing != null ? existing : store.newReminder(r.user.id);
        if (existing == null) rem.startDate = store.now(r.user).toLocalDate();
        rem.name = name;
        rem.typeOfRecipe = type;
        rem.schedule = schedule;
        rem.unit = unit;
        rem.modeOfApplication = mode;
        rem.period = period;
        rem.intervalHours = hours;
        rem.intervalDays = days;
        rem.daysOfWeek = weekdays;
        rem.times = times;
        rem.buyTotal = buyTotal;
        rem.buyMin = buyMin;
        store.generateTasks(rem);
        return Reply.ok(exactDate(rem, null));
    }

    private Reply deleteReminder(Req r, String raw) {
        store.deleteReminder(reminder(r, raw));
        return Reply.noContent();
    }

    private Reply changeStatus(Req r, String raw) {
        Task t = store.tasks.get(id(raw, "Task"));
        if (t == null || store.reminders.get(t.reminderId).userId != r.user.id) {
            throw ApiError.notFound("Task " + raw + " not found.");
        }
        Errors e = new Errors();
        Integer status = e.integer(r.form, "status", true, 0, 2);
        e.check();
        t.status = status;
        return Reply.ok(taskForDate(t));
    }

    private Reply allReminders(Req r) {
        JsonArray out = new JsonArray();
        for (Reminder rem : store.reminders(r.user.id)) {
            JsonObject o = reminderBase(rem);
            JsonArray tasks = new JsonArray();
            for (Task t : rem.tasks) {
                JsonObject task = new JsonObject();
                task.addProperty("id", t.id);
                task.addProperty("date", t.dateTime.format(DAY_TIME));
                task.addProperty("amount_drug", t.amount);
                task.addProperty("status", t.status);
                tasks.add(task);
            }
            o.add("tasks", tasks);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** reminder?date=dd.MM.yyyy: the reminders with intakes on that day, each with that day's tasks. */
    private Reply remindersForDate(Req r) {
        String raw = r.q("date");
        if (raw == null || raw.isEmpty()) throw invalid("date", "date cannot be blank.");
        LocalDate day;
        try {
            day = LocalDate.parse(raw, DAY);
        } catch (DateTimeParseException ex) {
            throw invalid("date", "date must be dd.MM.yyyy.");
        }
        JsonArray out = new JsonArray();
        for (Reminder rem : store.reminders(r.user.id)) {
            if (rem.tasks.stream().anyMatch(t -> t.dateTime.toLocalDate().equals(day))) out.add(exactDate(rem, day));
        }
        return Reply.ok(out);
    }

    /**
     * reminder/upcoming: one entry per pending intake (status 0) due from now to 24 hours ahead,
     * soonest first, as the reminder plus "date" (yyyy-MM-dd) and "time" (that one task).
     */
    private Reply upcoming(Req r) {
        LocalDateTime now = store.now(r.user), until = now.plusHours(24);
        List<Task> due = new ArrayList<>();
        for (Reminder rem : store.reminders(r.user.id)) {
            for (Task t : rem.tasks) {
                if (t.status == 0 && !t.dateTime.isBefore(now.withSecond(0).withNano(0)) && t.dateTime.isBefore(until)) due.add(t);
            }
        }
        due.sort(Comparator.comparing((Task t) -> t.dateTime).thenComparing(t -> t.id));
        JsonArray out = new JsonArray();
        for (Task t : due) {
            JsonObject o = reminderBase(store.reminders.get(t.reminderId));
            o.addProperty("date", t.dateTime.toLocalDate().format(ISO_DAY));
            o.add("time", taskForDate(t));
            out.add(o);
        }
        return Reply.ok(out);
    }

    private static JsonObject reminderBase(Reminder rem) {
        JsonObject o = new JsonObject();
        o.addProperty("id", rem.id);
        o.addProperty("name", rem.name);
        o.addProperty("type_of_recipe", rem.typeOfRecipe);
        o.addProperty("schedule", rem.schedule);
        o.addProperty("period", rem.period);
        o.addProperty("unit", rem.unit);
        o.addProperty("mode_of_application", rem.modeOfApplication);
        o.addProperty("interval_hours", rem.intervalHours);
        o.addProperty("interval_days", rem.intervalDays);
        JsonArray days = new JsonArray();
        for (String d : rem.daysOfWeek) days.add(d);
        o.add("days_of_week", days);
        if (rem.buyTotal != null) {
            JsonObject buy = new JsonObject();
            buy.addProperty("total", rem.buyTotal);
            buy.addProperty("min", rem.buyMin);
            o.add("when_to_buy", buy);
        } else {
            o.add("when_to_buy", null);
        }
        return o;
    }

    /**
     * The reminder with "time" entries: the tasks of the given day, or, with no day (reminder/{id},
     * create, update), the intake times of its form (no task id, status 0).
     */
    private static JsonObject exactDate(Reminder rem, LocalDate day) {
        JsonObject o = reminderBase(rem);
        JsonArray time = new JsonArray();
        if (day != null) {
            for (Task t : rem.tasks) {
                if (t.dateTime.toLocalDate().equals(day)) time.add(taskForDate(t));
            }
        } else {
            for (Map.Entry<LocalTime, Float> e : rem.times.entrySet()) {
                JsonObject t = new JsonObject();
                t.add("id", null);
                t.addProperty("time", e.getKey().format(TIME));
                t.addProperty("amount_drug", e.getValue());
                t.addProperty("status", 0);
                time.add(t);
            }
        }
        o.add("time", time);
        return o;
    }

    private static JsonObject taskForDate(Task t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("time", t.dateTime.toLocalTime().format(TIME));
        o.addProperty("amount_drug", t.amount);
        o.addProperty("status", t.status);
        return o;
    }

    // ---- drugs and favourites ----

    private JsonObject drug(String raw) {
        JsonObject d = store.drugs.get(id(raw, "Drug"));
        if (d == null) throw ApiError.notFound("Drug " + raw + " not found.");
        return d;
    }

    JsonObject drugJson(JsonObject d, User u) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"id", "category_id", "name", "basic_property", "release_form", "active_substance"}) {
            o.add(key, d.has(key) ? d.get(key) : null);
        }
        o.addProperty("prescription_needed", d.has("prescription_needed") && d.get("prescription_needed").getAsBoolean());
        o.add("instructions", d.has("instructions") ? d.get("instructions") : new JsonArray());
        o.add("image", d.has("image") ? d.get("image") : null);
        o.addProperty("analogs_count", store.analogsCount(d));
        o.add("price", d.has("price") ? d.get("price") : null);
        o.addProperty("favorite", u != null && u.favourites.contains(d.get("id").getAsLong()));
        return o;
    }

    /** One page of the list, with the x-pagination-* headers the app reads. */
    private Reply page(List<JsonObject> all, Req r, Integer page, Integer perPage) {
        int size = perPage == null ? DEFAULT_PER_PAGE : Math.min(perPage, MAX_PER_PAGE);
        int current = page == null ? 1 : page;
        int pages = (all.size() + size - 1) / size;
        JsonArray out = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) out.add(drugJson(all.get(i), r.user));
        return Reply.ok(out).header("x-pagination-total-count", all.size()).header("x-pagination-page-count", pages)
                .header("x-pagination-current-page", current).header("x-pagination-per-page", size);
    }

    private Reply addFavourite(Req r) {
        Errors e = new Errors();
        Integer id = e.integer(r.form, "drug_id", true, 0, Integer.MAX_VALUE);
        e.check();
        r.user.favourites.add(drug(String.valueOf(id)).get("id").getAsLong());
        return Reply.noContent();
    }

    private Reply removeFavourite(Req r, String raw) {
        if (!r.user.favourites.remove(id(raw, "Favourite drug"))) throw ApiError.notFound("Favourite drug " + raw + " not found.");
        return Reply.noContent();
    }

    private Reply favourites(Req r) {
        Errors e = new Errors();
        Map<String, String> q = query(r);
        Integer page = e.integer(q, "page", false, 1, Integer.MAX_VALUE);
        Integer perPage = e.integer(q, "per-page", false, 1, Integer.MAX_VALUE);
        e.check();
        List<JsonObject> all = new ArrayList<>();
        for (long id : r.user.favourites) all.add(store.drugs.get(id));
        return page(all, r, page, perPage);
    }

    private Reply byBarcode(Req r, String code) {
        JsonObject d = store.drugByBarcode(code);
        if (d == null) throw ApiError.notFound("No drug has the barcode " + code + ".");
        return Reply.ok(drugJson(d, r.user));
    }

    private JsonObject category(String raw) {
        long id = id(raw, "Category");
        if (!store.categories.containsKey(id)) throw ApiError.notFound("Category " + raw + " not found.");
        return store.categories.get(id);
    }

    private Reply byCategory(Req r, String raw) {
        category(raw);
        JsonArray out = new JsonArray();
        for (JsonObject d : store.drugsOfCategory(Long.parseLong(raw))) out.add(drugJson(d, r.user));
        return Reply.ok(out);
    }

    /** drug/{category_id}/analogs: the category's main drug first, then its analogs, paged. */
    private Reply analogs(Req r, String raw) {
        category(raw);
        Errors e = new Errors();
        Map<String, String> q = query(r);
        Integer page = e.integer(q, "page", false, 1, Integer.MAX_VALUE);
        Integer perPage = e.integer(q, "per-page", false, 1, Integer.MAX_VALUE);
        e.check();
        return page(store.drugsOfCategory(Long.parseLong(raw)), r, page, perPage);
    }

    private Reply counterfeit(String series) {
        JsonObject fake = store.counterfeit(series);
        if (fake == null) throw ApiError.notFound("The series " + series + " is not in the counterfeit register.");
        JsonObject o = new JsonObject();
        o.add("id", fake.get("id"));
        o.add("name", fake.get("name"));
        o.add("series", fake.get("series"));
        return Reply.ok(o);
    }

    /**
     * search-request/hints?text=&class[]=: names of drugs (and their active substances), symptoms
     * and articles containing the text, case-insensitively; those starting with it (or with a
     * word starting with it) first. No class[] means all classes.
     */
    private Reply hints(Req r) {
        String text = r.q("text") == null ? "" : r.q("text").trim().toLowerCase(Locale.ROOT);
        Set<String> classes = new LinkedHashSet<>(r.qs("class[]"));
        for (String c : classes) {
            if (!c.equals("drug") && !c.equals("symptom") && !c.equals("article")) throw invalid("class", "Unknown class " + c + ".");
        }
        if (classes.isEmpty()) classes.addAll(List.of("drug", "symptom", "article"));
        List<String> candidates = new ArrayList<>();
        if (classes.contains("drug")) {
            for (JsonObject d : store.drugs.values()) {
                candidates.add(d.get("name").getAsString());
                if (d.has("active_substance")) candidates.add(d.get("active_substance").getAsString());
            }
        }
        for (String c : new String[] {"symptom", "article"}) {
            if (classes.contains(c)) store.seed.getAsJsonArray(c + "s").forEach(x -> candidates.add(x.getAsString()));
        }
        Set<String> first = new LinkedHashSet<>(), rest = new LinkedHashSet<>();
        if (!text.isEmpty()) {
            for (String c : candidates) {
                String lower = c.toLowerCase(Locale.ROOT);
                if (lower.startsWith(text) || lower.contains(" " + text)) {
                    first.add(c);
                } else if (lower.contains(text)) {
                    rest.add(c);
                }
            }
        }
        first.addAll(rest);
        JsonArray out = new JsonArray();
        first.stream().limit(MAX_HINTS).forEach(out::add);
        return Reply.ok(out);
    }

    // ---- questions, reviews, app version ----

    private Reply questions(Req r) {
        boolean answered = !r.user.answers.isEmpty();
        JsonObject messages = store.seed.getAsJsonObject("messages");
        JsonObject o = new JsonObject();
        o.addProperty("status", answered ? 1 : 0);
        JsonArray list = new JsonArray();
        store.questions.values().forEach(list::add);
        o.add("questions", list);
        o.add("message", messages.get(answered ? "questions_answered" : "questions_open"));
        return Reply.ok(o);
    }

    /** question/create-answer: data[<question id>]=<answer id> for one or more questions. */
    private Reply answer(Req r) {
        Map<Long, Long> chosen = new LinkedHashMap<>();
        Errors e = new Errors();
        for (Map.Entry<String, String> f : r.form.entrySet()) {
            String key = f.getKey();
            if (!key.startsWith("data[") || !key.endsWith("]")) continue;
            try {
                long qid = Long.parseLong(key.substring(5, key.length() - 1));
                long aid = Long.parseLong(f.getValue().trim());
                JsonObject q = store.questions.get(qid);
                if (q == null) {
                    e.add(key, "Question " + qid + " does not exist.");
                    continue;
                }
                boolean known = false;
                for (JsonElement a : q.getAsJsonArray("answers")) known |= a.getAsJsonObject().get("id").getAsLong() == aid;
                if (known) {
                    chosen.put(qid, aid);
                } else {
                    e.add(key, "Answer " + aid + " does not belong to question " + qid + ".");
                }
            } catch (NumberFormatException ex) {
                e.add(key, "Question and answer ids are numbers.");
            }
        }
        if (chosen.isEmpty() && e.list.size() == 0) e.add("data", "At least one answer is required.");
        e.check();
        r.user.answers.putAll(chosen);
        return message("answers_saved");
    }

    private Reply message(String key) {
        JsonObject o = new JsonObject();
        o.add("message", store.seed.getAsJsonObject("messages").get(key));
        return Reply.ok(o);
    }

    private Reply review(Req r) {
        Errors e = new Errors();
        Integer rating = e.integer(r.form, "rating", true, 1, 5);
        e.check();
        String text = r.f("text") == null ? "" : r.f("text").trim();
        store.reviews.add(new Store.Review(r.user.id, rating, text));
        return message("review_saved");
    }

    /** type 1 (critical) when the version code is below the seed's minimum for that os, else 2. */
    private Reply versionCheck(Req r) {
        Errors e = new Errors();
        Map<String, String> q = query(r);
        Integer code = e.integer(q, "code", true, 0, Integer.MAX_VALUE);
        Integer os = e.integer(q, "os", true, 0, Integer.MAX_VALUE);
        e.check();
        JsonObject min = store.seed.getAsJsonObject("app_version").getAsJsonObject("min_code_by_os");
        int minimum = min.has(String.valueOf(os)) ? min.get(String.valueOf(os)).getAsInt()
                : store.seed.getAsJsonObject("app_version").get("min_code").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("type", code < minimum ? 1 : 2);
        return Reply.ok(o);
    }
}
