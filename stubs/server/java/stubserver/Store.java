// A stand-in for the app's backend, for tests and local runs: the in-memory state of the stub
// server (users and their tokens, reminders and their intake tasks, favourites, answers, reviews)
// and the read-only catalogue (drugs, categories, counterfeit series, questions...) read from
// seed.json. All access goes through the server's single lock (this object).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public final class Store {

    /** A registered (anonymous or Google) account. */
    public static final class User {
        public final long id;
        public final String apiToken;
        public int timezone;
        public String iana;
        public String name, surname, avatar, email, birthday, gender;
        public String googleAccount;
        public final Set<String> firebaseTokens = new LinkedHashSet<>();
        public final Set<Long> favourites = new LinkedHashSet<>();
        /** question id -> answer id */
        public final Map<Long, Long> answers = new LinkedHashMap<>();

        User(long id, String apiToken) {
            this.id = id;
            this.apiToken = apiToken;
        }
    }

    /** A reminder as the form describes it; its tasks are generated from these fields. */
    public static final class Reminder {
        public final long id;
        public final long userId;
        public String name;
        public int typeOfRecipe, schedule, unit, modeOfApplication;
        public Integer period, intervalHours, intervalDays;
        public List<String> daysOfWeek = new ArrayList<>();
        /** intake time -> amount, as sent in time[HH:mm]=count */
        public TreeMap<LocalTime, Float> times = new TreeMap<>();
        public Integer buyTotal, buyMin;
        public LocalDate startDate;
        public final List<Task> tasks = new ArrayList<>();

        Reminder(long id, long userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** One intake of a reminder. status: 0 future, 1 taken, 2 missed. */
    public static final class Task {
        public final long id;
        public final long reminderId;
        public final LocalDateTime dateTime;
        public float amount;
        public int status;

        Task(long id, long reminderId, LocalDateTime dateTime, float amount) {
            this.id = id;
            this.reminderId = reminderId;
            this.dateTime = dateTime;
            this.amount = amount;
        }
    }

    /** A rating and text sent by a user. */
    public static final class Review {
        public final long userId;
        public final int rating;
        public final String text;

        Review(long userId, int rating, String text) {
            this.userId = userId;
            this.rating = rating;
            this.text = text;
        }
    }

    public final JsonObject seed;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Reminder> reminders = new LinkedHashMap<>();
    final Map<Long, Task> tasks = new LinkedHashMap<>();
    final Map<Long, JsonObject> drugs = new LinkedHashMap<>();
    final Map<Long, JsonObject> categories = new LinkedHashMap<>();
    final Map<Long, JsonObject> questions = new LinkedHashMap<>();
    final List<Review> reviews = new ArrayList<>();
    private long nextUserId = 1, nextReminderId = 1, nextTaskId = 1;
    Clock clock = Clock.systemDefaultZone();

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("drugs")) {
            drugs.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            categories.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            questions.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User(o.get("id").getAsLong(), o.get("api_token").getAsString());
            u.timezone = o.has("timezone") ? o.get("timezone").getAsInt() : 0;
            u.iana = str(o, "iana");
            u.name = str(o, "name");
            u.surname = str(o, "surname");
            u.email = str(o, "email");
            u.birthday = str(o, "birthday");
            u.gender = str(o, "gender");
            u.googleAccount = str(o, "google_token");
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    // ---- reads for tests (call them while no request runs, or synchronize on the store) ----

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User userByToken(String token) {
        for (User u : users.values()) {
            if (u.apiToken.equals(token)) return u;
        }
        return null;
    }

    public synchronized List<Reminder> reminders(long userId) {
        List<Reminder> out = new ArrayList<>();
        for (Reminder r : reminders.values()) {
            if (r.userId == userId) out.add(r);
        }
        return out;
    }

    public synchronized Task task(long id) {
        return tasks.get(id);
    }

    public synchronized Set<Long> favourites(long userId) {
        User u = users.get(userId);
        return u == null ? Collections.emptySet() : new LinkedHashSet<>(u.favourites);
    }

    public synchronized Map<Long, Long> answers(long userId) {
        User u = users.get(userId);
        return u == null ? Collections.emptyMap() : new LinkedHashMap<>(u.answers);
    }

    public synchronized List<Review> reviews() {
        return new ArrayList<>(reviews);
    }

    /** Sets the clock that "now" and "today" come from (tests pin it). */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    // ---- changes ----

    synchronized User newUser(int timezone, String iana) {
        User u = new User(nextUserId++, UUID.randomUUID().toString().replace("-", ""));
        u.timezone = timezone;
        u.iana = iana;
        users.put(u.id, u);
        return u;
    }

    synchronized Reminder newReminder(long userId) {
        Reminder r = new Reminder(nextReminderId++, userId);
        reminders.put(r.id, r);
        return r;
    }

    synchronized void deleteReminder(Reminder r) {
        for (Task t : r.tasks) tasks.remove(t.id);
        reminders.remove(r.id);
    }

    /** The user's own zone: its IANA id when valid, else its UTC offset in seconds. */
    ZoneId zone(User u) {
        if (u.iana != null) {
            try {
                return ZoneId.of(u.iana);
            } catch (RuntimeException ignored) {
                // falls back to the offset
            }
        }
        return ZoneOffset.ofTotalSeconds(Math.max(-64800, Math.min(64800, u.timezone)));
    }

    LocalDateTime now(User u) {
        return LocalDateTime.now(clock.withZone(zone(u)));
    }

    /**
     * (Re)builds a reminder's tasks from its schedule: from the start date, for `period` days
     * (schedule 2) or for the seed's constant_schedule_days (schedule 1), on every day (recipe 1
     * and 2), every interval_days-th day (recipe 3) or on the listed ISO weekdays 1-7 (recipe 4);
     * at each given time, and for recipe 2 also every interval_hours after the first time until
     * the day ends. A task that already stands at the same moment keeps its id and status.
     */
    synchronized void generateTasks(Reminder r) {
        Map<LocalDateTime, Task> old = new LinkedHashMap<>();
        for (Task t : r.tasks) {
            old.put(t.dateTime, t);
            tasks.remove(t.id);
        }
        r.tasks.clear();
        int days = r.schedule == 2 ? r.period : seed.get("constant_schedule_days").getAsInt();
        TreeMap<LocalTime, Float> dayTimes = new TreeMap<>(r.times);
        if (r.typeOfRecipe == 2 && !r.times.isEmpty()) {
            LocalTime first = r.times.firstKey();
            float amount = r.times.get(first);
            for (int m = first.toSecondOfDay() / 60 + r.intervalHours * 60; m < 24 * 60; m += r.intervalHours * 60) {
                dayTimes.put(LocalTime.ofSecondOfDay(m * 60L), amount);
            }
        }
        for (int d = 0; d < days; d++) {
            LocalDate date = r.startDate.plusDays(d);
            if (r.typeOfRecipe == 3 && d % r.intervalDays != 0) continue;
            if (r.typeOfRecipe == 4 && !r.daysOfWeek.contains(String.valueOf(date.getDayOfWeek().getValue()))) continue;
            for (Map.Entry<LocalTime, Float> e : dayTimes.entrySet()) {
                LocalDateTime at = LocalDateTime.of(date, e.getKey());
                Task t = old.get(at);
                if (t == null) {
                    t = new Task(nextTaskId++, r.id, at, e.getValue());
                } else {
                    t.amount = e.getValue();
                }
                r.tasks.add(t);
                tasks.put(t.id, t);
            }
        }
    }

    /** The other drugs of the drug's category (its analogs). */
    synchronized int analogsCount(JsonObject drug) {
        long category = drug.get("category_id").getAsLong();
        int n = 0;
        for (JsonObject d : drugs.values()) {
            if (d.get("category_id").getAsLong() == category) n++;
        }
        return Math.max(0, n - 1);
    }

    /** A category's drugs: its main drug first, then the others in seed order. */
    synchronized List<JsonObject> drugsOfCategory(long categoryId) {
        JsonObject category = categories.get(categoryId);
        List<JsonObject> out = new ArrayList<>();
        if (category == null) return out;
        long main = category.has("main_drug_id") ? category.get("main_drug_id").getAsLong() : -1;
        if (drugs.containsKey(main) && drugs.get(main).get("category_id").getAsLong() == categoryId) {
            out.add(drugs.get(main));
        }
        for (JsonObject d : drugs.values()) {
            if (d.get("category_id").getAsLong() == categoryId && d.get("id").getAsLong() != main) out.add(d);
        }
        return out;
    }

    synchronized JsonObject drugByBarcode(String code) {
        for (JsonObject d : drugs.values()) {
            JsonArray codes = d.has("barcodes") ? d.getAsJsonArray("barcodes") : new JsonArray();
            for (JsonElement c : codes) {
                if (c.getAsString().equals(code)) return d;
            }
        }
        return null;
    }

    synchronized JsonObject counterfeit(String series) {
        for (JsonElement e : seed.getAsJsonArray("counterfeits")) {
            if (e.getAsJsonObject().get("series").getAsString().equalsIgnoreCase(series.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean isWeekday(String s) {
        try {
            DayOfWeek.of(Integer.parseInt(s));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
