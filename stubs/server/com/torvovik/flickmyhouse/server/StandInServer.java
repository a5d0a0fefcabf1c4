// Stand-in for the app's backend (under /api/) and the partner's holiday-home API (under /belavilla/):
// state in memory, seeded from seed.json beside this file. Run: StandInServer [port]; in tests: start(0) ... stop().
package com.torvovik.flickmyhouse.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {

    private static final String SEED_PATH = "stubs/server/com/torvovik/flickmyhouse/server/seed.json";
    private static final double RADIUS_KM = 50;
    private static final DateTimeFormatter STAY_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final Set<String> WITH_ID = Set.of("places", "tenants", "favorites", "conversations", "photos", "pages", "l");
    private static final Set<String> NUMBERS = Set.of("lat", "lng", "area", "bedrooms", "bathrooms", "max_persons_count", "inclusive_price",
            "exclusive_price", "persons_count", "annual_income");
    private static final Set<String> BOOLEANS = Set.of("pets", "smoking_alowed", "balcony", "garden", "terrace", "padded", "parking_spot", "furnished",
            "storage", "published", "place_notification", "chat_notification", "notification_sound", "notification_vibration");

    private final ObjectMapper json = new ObjectMapper();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private final Map<String, String> shortLinks = new HashMap<>();
    private ObjectNode db;
    private HttpServer http;
    private int nextId = 100;

    public static void main(String[] args) throws IOException {
        int port = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server: http://127.0.0.1:" + port + "/api/ and http://127.0.0.1:" + port + "/belavilla/");
    }

    /** Loads the seed and listens on 127.0.0.1 (port 0: a free one); returns the bound port. */
    public synchronized int start(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    /** Drops every change and sign-in: the state is the seed's again. */
    public synchronized void reset() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("seed.json");
        db = (ObjectNode) json.readTree(in != null ? in : new FileInputStream(SEED_PATH));
        tokens.clear();
        shortLinks.clear();
        db.get("photos").fields().forEachRemaining(e -> photos.put(e.getKey(), png(Integer.parseInt(e.getValue().asText(), 16))));
    }

    public void stop() {
        http.stop(0);
    }

    /** For test code only: the API itself never grants a subscription. */
    public synchronized void setSubscriptionValidUntil(String email, Instant until) {
        find("users", u -> email.equals(u.path("email").asText())).put("subscription", until.toString());
    }

    /** For test code: a copy of a stored list, e.g. "users" or "purchases". */
    public synchronized JsonNode stored(String name) {
        return db.withArray(name).deepCopy();
    }

    // HTTP plumbing

    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A non-JSON answer: a photo, a page or (302) a redirect to the body's text. */
    private record Raw(int status, String type, byte[] body) {
    }

    private class Req {
        final HttpExchange ex;
        final String method, base, rest;
        final byte[] body;
        final Map<String, List<String>> params = new HashMap<>();

        Req(HttpExchange ex, String prefix) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/api/";
            rest = ex.getRequestURI().getPath().substring(prefix.length());
            body = ex.getRequestBody().readAllBytes();
            parse(ex.getRequestURI().getRawQuery());
            if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, UTF_8));
            }
        }

        void parse(String query) {
            if (query == null) return;
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) params.computeIfAbsent(decode(pair.substring(0, i)), k -> new ArrayList<>()).add(decode(pair.substring(i + 1)));
            }
        }

        String param(String key) {
            return params.containsKey(key) ? params.get(key).get(0) : null;
        }

        String need(String key) {
            if (param(key) == null || param(key).isEmpty()) throw new Fail(400, "Missing " + key);
            return param(key);
        }

        List<String> list(String key) {
            return params.getOrDefault(key, List.of());
        }

        Double number(String key) {
            try {
                return param(key) == null ? null : Double.valueOf(param(key));
            } catch (NumberFormatException e) {
                throw new Fail(400, "Not a number: " + key);
            }
        }

        ObjectNode user() {
            String header = ex.getRequestHeaders().getFirst("Authorization");
            String id = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
            if (id == null) throw new Fail(401, "Please sign in again: the access token is missing or invalid");
            return byId("users", id);
        }

        /** The signed-in user, who must be an owner (true) or a tenant (false). */
        ObjectNode user(boolean owner) {
            ObjectNode user = user();
            if (isOwner(user) != owner) throw new Fail(403, "Only " + (owner ? "owners" : "tenants") + " can do this");
            return user;
        }

        String userId(boolean owner) {
            return user(owner).get("id").asText();
        }

        void partnerKey(String key) {
            if (!db.get("access_key").asText().equals(key)) throw new Fail(401, "Invalid access key");
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Raw raw;
        try {
            String path = ex.getRequestURI().getPath();
            Object result = path.startsWith("/api/") ? api(new Req(ex, "/api/"))
                    : path.startsWith("/belavilla/") ? belavilla(new Req(ex, "/belavilla/")) : null;
            if (result == null) throw new Fail(404, "Unknown path " + path);
            raw = result instanceof Raw ? (Raw) result : new Raw(200, "application/json; charset=utf-8", json.writeValueAsBytes(result));
        } catch (Exception e) {
            int status = e instanceof Fail ? ((Fail) e).status : 500;
            raw = new Raw(status, "application/json; charset=utf-8", json.writeValueAsBytes(Map.of("message", status == 500 ? "Server error: " + e : e.getMessage())));
        }
        if (raw.status == 302) ex.getResponseHeaders().set("Location", new String(raw.body, UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.status == 302 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (raw.status != 302) os.write(raw.body);
        }
    }

    // the app's backend

    private Object api(Req r) throws IOException {
        String[] s = r.rest.split("/");
        String id = s.length > 1 ? s[1] : null;
        String route = r.method + " " + (id != null && WITH_ID.contains(s[0]) ? r.rest.replaceFirst("^([^/]+)/[^/]+", "$1/*") : r.rest);
        switch (route) {
            case "POST login": return login(r);
            case "GET user": return userOut(r.user(), r);
            case "GET users/exists": return obj("exist", findUser(r.need("email")) != null, "removed", false);
            case "POST password_recovery": return recoverPassword(r);
            case "PUT user": return updateProfile(r);
            case "PUT user/language": r.user().put("language", r.need("language")); return message("Language saved");
            case "PUT user/notifications": copy(r, r.user(), "place_notification", "chat_notification", "notification_sound", "notification_vibration");
                return message("Notification settings saved");
            case "POST user/more_places": r.user(true).put("asked_for_more_places", true); return message("Your request for more places was sent");
            case "POST push_tokens": return registerPush(r);
            case "GET tenants/*": r.user(true);
                if (isOwner(byId("users", id))) throw new Fail(404, "No such tenant");
                return userOut(byId("users", id), r);
            case "GET places": return places(r);
            case "GET places/*": r.user(); return placeOut(byId("places", id), r);
            case "GET amenities": r.user(); return db.get("amenities");
            case "POST likes": return swipe(r, "likes", "Place liked", "dislikes");
            case "POST dislikes": return swipe(r, "dislikes", "Place disliked", "likes", "favorites");
            case "POST favorites": return swipe(r, "favorites", "Place added to favourites");
            case "DELETE favorites/*": return unstar(r, id);
            case "GET favorites": return obj("favorites", placesOf(r, "favorites"), "liked_places", placesOf(r, "likes"));
            case "GET matches/tenant": return tenantMatches(r);
            case "GET owner/places": return ownerPlaces(r);
            case "POST places": return savePlace(r, null);
            case "PUT places/*": return savePlace(r, id);
            case "DELETE photos": return deletePhotos(r);
            case "POST places/*/publish": ownPlace(r, id).put("published", true); return message("Place published");
            case "POST places/*/unpublish": ownPlace(r, id).put("published", false); return message("Place unpublished");
            case "DELETE places/*": return deletePlace(r, id);
            case "GET matches/owner": return ownerMatches(r);
            case "POST places/*/approve": return approve(r, id);
            case "POST places/*/reject": return reject(r, id);
            case "GET conversations/*": return conversationOut(conversationOf(r, id), r);
            case "POST messages": return sendMessage(r);
            case "POST conversations/*/read": return readMessages(r, id);
            case "POST subscriptions": return submitSubscription(r);
            case "GET info_pages": return infoPages(r);
            case "GET help": return db.get("help").has(String.valueOf(r.param("lang"))) ? db.get("help").get(r.param("lang")) : db.get("help").get("en");
            case "GET advertisements": return adverts(r);
            case "GET holiday_homes": return holidayHome(r);
            case "POST short_links": return shortLink(r);
            case "GET l/*": if (!shortLinks.containsKey(id)) throw new Fail(404, "No such link");
                return new Raw(302, "text/plain", shortLinks.get(id).getBytes(UTF_8));
            case "GET photos/*": if (!photos.containsKey(id)) throw new Fail(404, "No such photo");
                return new Raw(200, photos.get(id)[0] == (byte) 0x89 ? "image/png" : "image/jpeg", photos.get(id));
            case "GET pages/*": return advertPage(byId("adverts", id));
            default: throw new Fail(404, "Unknown endpoint " + route);
        }
    }

    private ObjectNode login(Req r) {
        ObjectNode user = findUser(r.need("email"));
        if (user == null || !user.path("password").asText().equals(r.param("password"))) throw new Fail(401, "Wrong email or password");
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("id").asText());
        return obj("access_token", token, "user_type", user.get("user_type").asText(), "user", userOut(user, r));
    }

    private ObjectNode recoverPassword(Req r) {
        String email = r.need("email");
        if (findUser(email) == null) throw new Fail(404, "No account uses this email address");
        add("recoveries", obj("email", email, "time", Instant.now().toString()));
        return obj("email", email, "message", "We sent password recovery instructions to " + email);
    }

    /** The body, if any, is "base64," and the new profile photo: an owner's only one, one more of a tenant's. */
    private ObjectNode updateProfile(Req r) {
        ObjectNode user = r.user(), holder = findUser(r.need("email"));
        if (holder != null && holder != user) throw new Fail(409, "This email address is already taken");
        copy(r, user, "first_name", "last_name", "email", "phone_number", "password", "persons_count", "annual_income", "bio");
        String body = new String(r.body, UTF_8);
        if (body.startsWith("base64,")) (isOwner(user) ? user.putArray("photos") : user.withArray("photos")).add(storePhoto(Base64.getDecoder().decode(body.substring(7))));
        return message("Profile saved");
    }

    private ObjectNode registerPush(Req r) {
        String user = r.user().get("id").asText(), token = r.need("token");
        remove("push_tokens", t -> token.equals(t.path("token").asText()));
        add("push_tokens", obj("user", user, "platform", r.param("platform"), "token", token, "device_id", r.param("device_id"),
                "display_name", r.param("display_name")));
        return message("Push token registered");
    }

    /** The tenant's cards: published places not swiped yet, chosen by the filter's parameters. */
    private List<ObjectNode> places(Req r) {
        String tenant = r.user().get("id").asText(), term = r.param("term"), category = r.param("place_category");
        Double lat = r.number("lat"), lng = r.number("lng"), min = r.number("price_min"), max = r.number("price_max"), guests = r.number("guests");
        boolean inclusive = "true".equals(r.param("inclusive")), exclusive = "true".equals(r.param("exclusive"));
        long nights = nights(r.param("arrival_date"), r.param("departure_date"));
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode p : all("places")) {
            String id = p.get("id").asText();
            boolean isShort = "short".equals(p.path("term").asText());
            double incl = p.path("inclusive_price").asDouble(), excl = p.path("exclusive_price").asDouble();
            double price = isShort ? p.path("minimum_price_per_night").asDouble() : inclusive == exclusive ? (incl > 0 ? incl : excl) : inclusive ? incl : excl;
            int stayMin = p.path("minimum_length_of_stay").asInt(), stayMax = p.path("maximum_length_of_stay").asInt();
            if (!p.path("published").asBoolean() || find("likes", l -> pair(l, tenant, id)) != null || find("dislikes", d -> pair(d, tenant, id)) != null
                    || term != null && !term.equals(p.path("term").asText())
                    || category != null && !category.equalsIgnoreCase(p.path("place_category").asText())
                    || lat != null && lng != null && km(lat, lng, p) > RADIUS_KM
                    || price == 0 && inclusive != exclusive && !isShort || min != null && price < min || max != null && price > max
                    || !r.list("options").stream().allMatch(o -> p.path(o).asBoolean())
                    || !r.list("place_type").isEmpty() && !r.list("place_type").contains(p.path("place_type").asText())
                    || !texts(p.get("amenities")).containsAll(r.list("amenities"))
                    || !texts(p.get("local_amenities")).containsAll(r.list("local_amenities"))
                    || !r.list("room_type").isEmpty() && texts(p.get("room_type")).stream().noneMatch(r.list("room_type")::contains)
                    || guests != null && Math.max(p.path("capacity").asInt(), p.path("max_persons_count").asInt()) < guests
                    || nights > 0 && (nights < stayMin || stayMax > 0 && nights > stayMax)) {
                continue;
            }
            out.add(placeOut(p, r));
        }
        if (lat != null && lng != null) out.sort(Comparator.comparingDouble(p -> km(lat, lng, p)));
        return out;
    }

    private static long nights(String arrival, String departure) {
        if (arrival == null || departure == null) return 0;
        long nights;
        try {
            nights = ChronoUnit.DAYS.between(LocalDate.parse(arrival, STAY_DATE), LocalDate.parse(departure, STAY_DATE));
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Dates must be given as dd-MM-yyyy");
        }
        if (nights <= 0) throw new Fail(400, "The departure date must be after the arrival date");
        return nights;
    }

    /** Records the tenant's like, dislike or star of a place, dropping the relations it replaces. */
    private ObjectNode swipe(Req r, String relation, String message, String... replaced) {
        String tenant = r.userId(false), place = byId("places", r.need("place_id")).get("id").asText();
        for (String other : replaced) remove(other, x -> pair(x, tenant, place));
        if (find(relation, x -> pair(x, tenant, place)) == null) add(relation, obj("tenant", tenant, "place", place));
        return message(message);
    }

    private ObjectNode unstar(Req r, String place) {
        String tenant = r.userId(false);
        if (!remove("favorites", f -> pair(f, tenant, place))) throw new Fail(404, "This place is not among your favourites");
        return message("Place removed from favourites");
    }

    /** The tenant's starred or liked places; an unpublished one is locked (no longer available). */
    private ArrayNode placesOf(Req r, String relation) {
        String tenant = r.userId(false);
        ArrayNode out = json.createArrayNode();
        all(relation).stream().filter(x -> tenant.equals(x.path("tenant").asText())).map(x -> placeOut(byId("places", x.get("place").asText()), r))
                .forEach(p -> out.add(p.put("locked", !p.path("published").asBoolean())));
        return out;
    }

    /** The places whose owner approved the tenant, with the conversation. */
    private ArrayNode tenantMatches(Req r) {
        String tenant = r.userId(false);
        ArrayNode out = json.createArrayNode();
        all("likes").stream().filter(l -> tenant.equals(l.path("tenant").asText()) && l.path("approved").asBoolean()).forEach(l ->
                out.add(withConversation(placeOut(byId("places", l.get("place").asText()), r), l.get("place").asText(), tenant, "Owner")));
        return out;
    }

    private List<ObjectNode> ownerPlaces(Req r) {
        String owner = r.userId(true);
        return all("places").stream().filter(p -> owner.equals(p.path("owner").asText())).map(p -> placeOut(p, r)).collect(Collectors.toList());
    }

    /** Adds a place (id null) or updates one; the body is a JSON array of the new photos in Base64. */
    private ObjectNode savePlace(Req r, String id) throws IOException {
        ObjectNode place;
        if (id == null) {
            ObjectNode owner = r.user(true);
            String ownerId = owner.get("id").asText();
            if (all("places").stream().filter(p -> ownerId.equals(p.path("owner").asText())).count() >= owner.path("places_limit").asInt()) {
                throw new Fail(403, "You have reached your limit of places");
            }
            place = add("places", obj("id", String.valueOf(nextId++), "owner", ownerId, "place_category", "flickmyhouse", "photos", List.of()));
        } else {
            place = ownPlace(r, id);
        }
        copy(r, place, "title", "description", "max_persons_count", "pets", "lat", "lng", "area", "bathrooms", "bedrooms", "smoking_alowed",
                "balcony", "garden", "terrace", "padded", "parking_spot", "furnished", "storage", "published", "place_type", "inclusive_price",
                "exclusive_price", "term");
        place.put("price_type", place.path("inclusive_price").asDouble() > 0 ? "inclusive" : "exclusive");
        if (r.body.length > 0) {
            for (JsonNode photo : json.readTree(r.body)) ((ArrayNode) place.get("photos")).add(storePhoto(Base64.getDecoder().decode(photo.asText())));
        }
        return obj("message", "Place saved", "place_id", place.get("id").asText());
    }

    /** Removes the signed-in user's own photos, or photos of an owner's places. */
    private ObjectNode deletePhotos(Req r) {
        ObjectNode user = r.user();
        for (String photo : r.list("id")) {
            ObjectNode holder = texts(user.get("photos")).contains(photo) ? user : find("places", p -> texts(p.get("photos")).contains(photo));
            if (holder == null) throw new Fail(404, "No such photo: " + photo);
            if (holder != user && !r.userId(true).equals(holder.path("owner").asText())) throw new Fail(403, "This photo belongs to another owner's place");
            ((ArrayNode) holder.get("photos")).remove(texts(holder.get("photos")).indexOf(photo));
            photos.remove(photo);
        }
        return message("Photos deleted");
    }

    private ObjectNode deletePlace(Req r, String id) {
        ownPlace(r, id);
        remove("places", p -> id.equals(p.path("id").asText()));
        for (String relation : List.of("likes", "dislikes", "favorites", "conversations")) remove(relation, x -> id.equals(x.path("place").asText()));
        return message("Place deleted");
    }

    /** The owner's places that tenants liked, each with those tenants. */
    private ArrayNode ownerMatches(Req r) {
        String owner = r.userId(true);
        ArrayNode out = json.createArrayNode();
        for (ObjectNode p : all("places")) {
            String place = p.get("id").asText();
            ArrayNode tenants = json.createArrayNode();
            if (!owner.equals(p.path("owner").asText())) continue;
            for (ObjectNode like : all("likes")) {
                if (!place.equals(like.path("place").asText())) continue;
                ObjectNode tenant = userOut(byId("users", like.get("tenant").asText()), r).put("approved", like.path("approved").asBoolean());
                tenants.add(withConversation(tenant, place, like.get("tenant").asText(), "Tenant"));
            }
            if (tenants.size() > 0) out.add(placeOut(p, r).set("tenants", tenants));
        }
        return out;
    }

    private ObjectNode approve(Req r, String id) {
        ownPlace(r, id);
        String tenant = r.need("tenant_id");
        ObjectNode like = find("likes", l -> pair(l, tenant, id)), conversation = find("conversations", c -> pair(c, tenant, id));
        if (like == null) throw new Fail(404, "This tenant has not liked this place");
        like.put("approved", true);
        if (conversation == null) conversation = add("conversations", obj("id", "c" + nextId++, "place", id, "tenant", tenant, "messages", List.of()));
        conversation.put("blocked", false);
        return obj("message", "Tenant approved", "place_id", id, "conversation_id", conversation.get("id").asText());
    }

    private ObjectNode reject(Req r, String id) {
        ownPlace(r, id);
        String tenant = r.need("tenant_id");
        if (!remove("likes", l -> pair(l, tenant, id))) throw new Fail(404, "This tenant has not liked this place");
        ObjectNode conversation = find("conversations", c -> pair(c, tenant, id));
        if (conversation != null) conversation.put("blocked", true);
        return obj("message", "Tenant rejected", "place_id", id);
    }

    private ObjectNode conversationOf(Req r, String id) {
        String user = r.user().get("id").asText();
        ObjectNode conversation = byId("conversations", id), place = byId("places", conversation.get("place").asText());
        if (!user.equals(conversation.path("tenant").asText()) && !user.equals(place.path("owner").asText())) throw new Fail(403, "This conversation is not yours");
        return conversation;
    }

    /** A tenant writes to the place's owner and needs a valid subscription; an owner names the tenant. */
    private ObjectNode sendMessage(Req r) {
        ObjectNode user = r.user(), place = byId("places", r.need("place_id"));
        boolean owner = isOwner(user);
        String tenant = owner ? r.need("tenant_id") : user.get("id").asText(), placeId = place.get("id").asText();
        if (owner && !user.get("id").asText().equals(place.path("owner").asText())) throw new Fail(403, "This place is not yours");
        if (!owner && !(user.hasNonNull("subscription") && Instant.parse(user.get("subscription").asText()).isAfter(Instant.now()))) {
            throw new Fail(403, "Your subscription has expired");
        }
        ObjectNode conversation = find("conversations", c -> pair(c, tenant, placeId));
        if (conversation == null) throw new Fail(404, "There is no conversation for this match yet");
        if (conversation.path("blocked").asBoolean()) throw new Fail(403, "This conversation is closed");
        String now = String.valueOf(System.currentTimeMillis());
        ((ArrayNode) conversation.get("messages")).add(obj("id", "m" + nextId++, "author", owner ? "Owner" : "Tenant", "content", r.need("content"),
                "created_at", now, "updated_at", now, "read", false));
        return obj("message", "Message sent", "place_id", placeId);
    }

    /** Marks the other side's messages as read, up to and including the given one. */
    private ObjectNode readMessages(Req r, String id) {
        ArrayNode messages = (ArrayNode) conversationOf(r, id).get("messages");
        String other = isOwner(r.user()) ? "Tenant" : "Owner", last = r.need("message_id");
        int end = messages.findValuesAsText("id").indexOf(last);
        if (end < 0) throw new Fail(404, "No such message: " + last);
        for (int i = 0; i <= end; i++) {
            if (other.equals(messages.get(i).path("author").asText())) ((ObjectNode) messages.get(i)).put("read", true);
        }
        return message("Messages read");
    }

    /** Records the purchase; it grants nothing. */
    private ObjectNode submitSubscription(Req r) {
        ObjectNode purchase = obj("user", r.user().get("id").asText(), "time", Instant.now().toString());
        r.params.forEach((k, v) -> purchase.put(k, v.get(0)));
        add("purchases", purchase);
        return obj("message", "Purchase received but not verified: no subscription was granted", "paid", false);
    }

    /** The pages of a type for the audience, in the language asked for or else in English. */
    private List<ObjectNode> infoPages(Req r) {
        String type = r.need("type"), audience = String.valueOf(r.param("audience"));
        for (String lang : new String[]{r.param("lang"), "en"}) {
            List<ObjectNode> found = all("info_pages").stream().filter(i -> type.equals(i.path("type").asText()) && i.path("lang").asText().equals(lang)
                    && List.of(audience, "all").contains(i.path("audience").asText())).collect(Collectors.toList());
            if (!found.isEmpty()) return found;
        }
        return List.of();
    }

    private List<ObjectNode> adverts(Req r) {
        Double limit = r.number("limit");
        return all("adverts").stream().limit(limit == null ? Long.MAX_VALUE : limit.longValue())
                .map(a -> obj("title", a.path("title").asText(), "text", a.path("text").asText(), "pricing_text", a.path("pricing_text").asText(),
                        "image_url", r.base + "photos/" + a.path("image").asText(), "link_url", r.base + "pages/" + a.path("id").asText()))
                .collect(Collectors.toList());
    }

    private static Raw advertPage(ObjectNode ad) {
        String html = "<html><body><h1>" + ad.path("title").asText() + "</h1><p>" + ad.path("text").asText() + "</p><p>"
                + ad.path("pricing_text").asText() + "</p></body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(UTF_8));
    }

    /** The holiday home an incoming link names, by its id or a link ending in it. */
    private ObjectNode holidayHome(Req r) {
        r.partnerKey(r.param("access_key"));
        String id = r.need("id");
        return obj("page", 1, "places", List.of(homeOut(byId("homes", id.substring(id.lastIndexOf('/') + 1)), r)));
    }

    private ObjectNode shortLink(Req r) {
        String code = "s" + nextId++;
        shortLinks.put(code, r.need("long_link"));
        return obj("shortLink", r.base + "l/" + code, "previewLink", r.base + "l/" + code + "?d=1", "warning", List.of());
    }

    // the partner's holiday-home API

    private Object belavilla(Req r) throws IOException {
        String route = r.method + " " + r.rest;
        if (route.equals("GET places")) return homes(r);
        if (!route.startsWith("POST filters")) throw new Fail(404, "Unknown endpoint " + route);
        JsonNode body = json.readTree(r.body);
        r.partnerKey(body.path("access_token").asText());
        ObjectNode out = json.createObjectNode();
        if (route.equals("POST filters")) {
            body.path("filter_names").forEach(n -> out.set(n.asText(), json.valueToTree(homeValues(n.asText(), h -> true))));
        } else if (route.equals("POST filters/dependent")) {
            String first = body.path("first_filter_name").asText(), value = body.path("first_filter_value").asText();
            out.set(body.path("second_filter_name").asText(), json.valueToTree(homeValues(body.path("second_filter_name").asText(),
                    h -> value.equals(h.path(first).asText()))));
        }
        return out;
    }

    private Set<String> homeValues(String field, Predicate<ObjectNode> filter) {
        return all("homes").stream().filter(filter).map(h -> h.path(field).asText()).collect(Collectors.toCollection(TreeSet::new));
    }

    /** One page of the holiday homes that pass the filters. */
    private ObjectNode homes(Req r) {
        r.partnerKey(r.param("access_key"));
        int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page")), size = db.get("page_size").asInt();
        List<ObjectNode> found = all("homes").stream().filter(h -> (r.param("country") == null || r.param("country").equals(h.path("country").asText()))
                && (r.param("region") == null || r.param("region").equals(h.path("region").asText()))
                && within(r, h, "price", "price_min", "price_max") && within(r, h, "rating_stars", "rating_stars_min", "rating_stars_max")
                && within(r, h, "rating_reviews", "rating_reviews_min", "rating_reviews_max") && within(r, h, "max_persons_count", "max_persons_count", null)
                && texts(h.get("facilities")).containsAll(r.list("facilities"))).collect(Collectors.toList());
        return obj("page", page, "places", found.stream().skip((long) (page - 1) * size).limit(size).map(h -> homeOut(h, r)).collect(Collectors.toList()));
    }

    private static boolean within(Req r, ObjectNode h, String field, String minKey, String maxKey) {
        Double min = r.number(minKey), max = maxKey == null ? null : r.number(maxKey);
        return (min == null || h.path(field).asDouble() >= min) && (max == null || h.path(field).asDouble() <= max);
    }

    // rendering: photo ids become URLs under /api/photos/

    private ObjectNode homeOut(ObjectNode home, Req r) {
        ObjectNode out = home.deepCopy();
        ArrayNode urls = out.putArray("photos");
        home.get("photos").forEach(p -> urls.add(r.base + "photos/" + p.asText()));
        return out;
    }

    private ObjectNode userOut(ObjectNode user, Req r) {
        ObjectNode out = user.deepCopy();
        out.remove("password");
        return out.set("photos", photosOut(user.get("photos"), r));
    }

    private ObjectNode placeOut(ObjectNode place, Req r) {
        ObjectNode out = obj("title", "", "address", "", "city", "", "description", "", "term", "long", "place_type", "apartment",
                "place_category", "flickmyhouse", "amenities", List.of(), "local_amenities", List.of(), "room_type", List.of());
        out.setAll(place);
        out.put("owner_id", place.path("owner").asText());
        return out.set("photos", photosOut(place.get("photos"), r));
    }

    private ArrayNode photosOut(JsonNode ids, Req r) {
        ArrayNode out = json.createArrayNode();
        if (ids != null) ids.forEach(id -> out.add(obj("id", id.asText(), "image", r.base + "photos/" + id.asText(), "thumb", r.base + "photos/" + id.asText())));
        return out;
    }

    /** Adds the conversation's id and counts; the unread ones are those of the given author. */
    private ObjectNode withConversation(ObjectNode target, String place, String tenant, String unreadAuthor) {
        ObjectNode conversation = find("conversations", c -> pair(c, tenant, place));
        List<JsonNode> messages = new ArrayList<>();
        if (conversation != null) conversation.get("messages").forEach(messages::add);
        target.put("conversation_id", conversation == null ? null : conversation.get("id").asText());
        target.put("conversation_total_count", messages.size());
        return target.put("conversation_unread_count", messages.stream().filter(m -> unreadAuthor.equals(m.path("author").asText()) && !m.path("read").asBoolean()).count());
    }

    private ObjectNode conversationOut(ObjectNode conversation, Req r) {
        ObjectNode place = byId("places", conversation.get("place").asText());
        ObjectNode out = obj("id", conversation.get("id").asText(), "place_id", place.get("id").asText(), "place_title", place.path("title").asText(),
                "blocked", conversation.path("blocked").asBoolean(), "messages", conversation.get("messages"));
        for (String side : new String[]{"tenant", "owner"}) {
            ObjectNode user = byId("users", (side.equals("tenant") ? conversation : place).get(side).asText());
            ArrayNode userPhotos = photosOut(user.get("photos"), r);
            out.put(side + "_id", user.get("id").asText());
            out.put(side + "_first_name", user.path("first_name").asText());
            out.put(side + "_last_name", user.path("last_name").asText());
            out.put(side + "_avatar", userPhotos.size() == 0 ? null : userPhotos.get(userPhotos.size() - 1).get("image").asText());
        }
        return out;
    }

    // state helpers

    private List<ObjectNode> all(String name) {
        List<ObjectNode> out = new ArrayList<>();
        db.withArray(name).forEach(n -> out.add((ObjectNode) n));
        return out;
    }

    private ObjectNode find(String name, Predicate<ObjectNode> test) {
        return all(name).stream().filter(test).findFirst().orElse(null);
    }

    private ObjectNode byId(String name, String id) {
        ObjectNode found = find(name, n -> n.path("id").asText().equals(id));
        if (found == null) throw new Fail(404, "Not found: " + name + " " + id);
        return found;
    }

    private ObjectNode add(String name, ObjectNode node) {
        db.withArray(name).add(node);
        return node;
    }

    private boolean remove(String name, Predicate<ObjectNode> test) {
        boolean removed = false;
        for (Iterator<JsonNode> it = db.withArray(name).elements(); it.hasNext(); ) {
            if (test.test((ObjectNode) it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    private ObjectNode findUser(String email) {
        return find("users", u -> email.equalsIgnoreCase(u.path("email").asText()));
    }

    private ObjectNode ownPlace(Req r, String id) {
        ObjectNode place = byId("places", id);
        if (!r.userId(true).equals(place.path("owner").asText())) throw new Fail(403, "This place is not yours");
        return place;
    }

    private static boolean pair(JsonNode n, String tenant, String place) {
        return tenant.equals(n.path("tenant").asText()) && place.equals(n.path("place").asText());
    }

    private static boolean isOwner(ObjectNode user) {
        return "Owner".equalsIgnoreCase(user.path("user_type").asText());
    }

    private static double km(double lat, double lng, JsonNode p) {
        double lat2 = p.path("lat").asDouble(), dLat = Math.toRadians(lat2 - lat), dLng = Math.toRadians(p.path("lng").asDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static List<String> texts(JsonNode array) {
        List<String> out = new ArrayList<>();
        if (array != null) array.forEach(n -> out.add(n.asText()));
        return out;
    }

    /** Copies the request parameters that are present, typed as the models read them. */
    private static void copy(Req r, ObjectNode target, String... keys) {
        for (String key : keys) {
            String value = r.param(key);
            if (value == null) continue;
            if (NUMBERS.contains(key)) target.put(key, new BigDecimal(value));
            else if (BOOLEANS.contains(key)) target.put(key, Boolean.parseBoolean(value));
            else target.put(key, value);
        }
    }

    private String storePhoto(byte[] bytes) {
        String id = "ph" + nextId++;
        photos.put(id, bytes);
        return id;
    }

    private ObjectNode message(String text) {
        return obj("message", text);
    }

    private ObjectNode obj(Object... keysAndValues) {
        ObjectNode out = json.createObjectNode();
        for (int i = 0; i < keysAndValues.length; i += 2) out.set((String) keysAndValues[i], json.valueToTree(keysAndValues[i + 1]));
        return out;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, UTF_8);
    }

    /** A 96 x 64 PNG of one colour. */
    private static byte[] png(int rgb) {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(zipped)) {
            for (int y = 0; y < 64; y++) {
                deflater.write(0);
                for (int x = 0; x < 96; x++) deflater.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        for (Object[] chunk : new Object[][]{{"IHDR", ByteBuffer.allocate(13).putInt(96).putInt(64).put(new byte[]{8, 2, 0, 0, 0}).array()},
                {"IDAT", zipped.toByteArray()}, {"IEND", new byte[0]}}) {
            byte[] type = ((String) chunk[0]).getBytes(UTF_8), data = (byte[]) chunk[1];
            CRC32 crc = new CRC32();
            crc.update(type);
            crc.update(data);
            out.writeBytes(ByteBuffer.allocate(8 + data.length + 4).putInt(data.length).put(type).put(data).putInt((int) crc.getValue()).array());
        }
        return out.toByteArray();
    }
}
