/*
 * Builds the map from request paths to routes that BackendServer looks up, registering each route
 * in the constructor; several paths can share one route. A route reads its arguments through Call,
 * often taking an id under any of several keys, and answers with deep copies of stored rows
 * widened by view helpers that add the caller's marks and counts, computed from the relations
 * table. Toggles such as love, save, follow and like go through Store.set, which keeps at most one
 * relation row per kind, user and target, so repeating a toggle changes nothing. Lists are cut by
 * Call.page into 1-based pages of 20 unless the body sets limit or per_page. The playedAt map,
 * which addViewedRecord and checkIsOtherDevicePlaying both write, decides whether another session
 * of the same member played within the last 120 seconds.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import backend.BackendServer.Route;
import backend.BackendServer.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * The endpoints of the backend replacement (part of stubs/server), by path, and the views of the
 * stored objects that they answer with.
 */
final class Routes {
    private final Store s;
    private final Map<String, Route> map = new HashMap<>();
    /** When each session last played (checked before playing or saved its progress), in milliseconds. */
    private final Map<String, Long> playedAt = new java.util.concurrent.ConcurrentHashMap<>();

    Routes(Store store) {
        this.s = store;
        users();
        episodes();
        pages();
        notes();
        playlists();
        readings();
        others();
    }

    Route get(String path) {
        return map.get(path);
    }

    private void on(Route route, String... paths) {
        for (String p : paths) map.put(p, route);
    }

    // ---- users, login, follows

    private void users() {
        on(c -> {
            String email = c.str("email");
            JsonObject user = userByEmail(email);
            if (user == null) throw new Fail("No user email " + email + " found", BackendServer.CODE_INVALID);
            if (!user.get("password").getAsString().equals(c.str("password"))) {
                throw new Fail("Wrong user password", BackendServer.CODE_INVALID);
            }
            JsonObject o = new JsonObject();
            o.addProperty("token", s.newToken(user.get("id").getAsInt()));
            o.add("devicesInfo", new JsonArray());
            return o;
        }, "/v2/users/login");
        on(c -> {
            String email = c.str("email");
            if (email == null || c.str("password") == null) throw new Fail("user email and password are required", BackendServer.CODE_INVALID);
            if (userByEmail(email) != null) throw new Fail("user email " + email + " already exists", BackendServer.CODE_INVALID);
            JsonObject u = new JsonObject();
            u.addProperty("email", email);
            u.addProperty("password", c.str("password"));
            String name = c.str("name") != null ? c.str("name") : email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
            u.addProperty("name", name);
            u.addProperty("username", c.str("username") != null ? c.str("username") : name);
            u.addProperty("is_public", 1);
            u.addProperty("is_in_mailinglist", 0);
            u.addProperty("is_onboarding_showed", 0);
            u.addProperty("preferred_lang", "en-US");
            return user(s.insert("users", u));
        }, "/v2/users/register");
        on(c -> {
            JsonObject u = c.user();
            JsonObject o = new JsonObject();
            o.addProperty("isLoggedIn", u != null);
            o.add("user", u == null ? null : own(user(u), u));
            return o;
        }, "/v1/users/getCurrentUser");
        on(c -> {
            JsonObject u = c.requireUser();
            for (String key : new String[]{"name", "username", "intro", "birthday", "city", "region", "title",
                    "avatar_url", "preferred_lang", "is_public", "is_in_mailinglist", "is_onboarding_showed", "mobile", "links"}) {
                if (c.body.has(key)) u.add(key, c.body.get(key));
            }
            if (c.body.has("password")) u.add("password", c.body.get("password"));
            JsonObject o = user(u);
            o.add("user", user(u));
            return o;
        }, "/v2/users/modifyCurrentUser", "/v2/users/modifyUser");
        on(c -> {
            if (userByEmail(c.str("email")) == null) throw new Fail("user email not found", BackendServer.CODE_NOT_FOUND);
            return success(true);
        }, "/v2/users/forgotPassword");
        on(c -> {
            // The image is kept as the member's avatar, which the app loads as a data URL.
            JsonObject u = c.requireUser();
            u.addProperty("avatar_url", "data:image/jpeg;base64," + c.str("image"));
            JsonObject o = new JsonObject();
            o.add("user", user(u));
            return o;
        }, "/v2/users/uploadAvatar");
        on(c -> {
            JsonObject u = c.requireUser();
            u.addProperty("device_token", c.str("token"));
            return new JsonObject();
        }, "/v2/users/addDeviceToken");
        on(c -> {
            int target = c.id("user_id", "id");
            s.get("users", target, "user");
            JsonObject o = new JsonObject();
            o.addProperty("is_followed", s.has("follow_user", c.uid(), target));
            return o;
        }, "/v2/users/getIsFollowed");
        on(c -> block(c, true), "/v2/users/blockUser");
        on(c -> block(c, false), "/v2/users/unblockUser");
        on(c -> follow(c, true), "/v1/users/followUser");
        on(c -> follow(c, false), "/v1/users/unfollowUser");
        on(c -> {
            throw new Fail("sign-in with this provider is not available", BackendServer.CODE_AUTHENTICATION_FAILED);
        }, "/v2/users/googleSignIn", "/v2/auth/facebook");
        on(c -> {
            JsonObject u = profileUser(c);
            int id = u.get("id").getAsInt();
            // Each other member who opens the profile counts once as a viewer of it.
            if (c.uid() != 0 && c.uid() != id) s.set("view_profile", c.uid(), id, true);
            JsonObject o = slugRoles(user(u));
            o.addProperty("profile_viewed_count", s.count("view_profile", id));
            o.addProperty("is_followed", s.has("follow_user", c.uid(), id));
            o.addProperty("is_blocked", s.has("block_user", c.uid(), id));
            o.addProperty("follower_count", s.count("follow_user", id));
            o.addProperty("following_count", s.targets("follow_user", id).size());
            // The profile's tabs show what the member loved, watched and saved, its notes and its playlists.
            for (String[] k : new String[][]{{"loved_episodes", "love_episode"}, {"watched_episodes", "watch_episode"},
                    {"saved_episodes", "save_episode"}, {"saved_notes", "save_note"}, {"loved_readings", "love_reading"},
                    {"saved_readings", "save_reading"}, {"liked_playlists", "like_playlist"}}) {
                o.addProperty(k[0], s.targets(k[1], id).size());
            }
            o.addProperty("note_count", s.where("notes", n -> n.get("author_id").getAsInt() == id).size());
            o.addProperty("created_playlists", s.where("playlists", p -> "user".equals(str(p, "type")) && p.get("user_id").getAsInt() == id).size());
            o.add("playlist_count", o.get("created_playlists")); // the profile header's count
            // The profile page reads the member under "user", with its counts as followed_users and following_users.
            JsonObject profile = o.deepCopy();
            profile.addProperty("followed_users", s.count("follow_user", id));
            profile.addProperty("following_users", s.targets("follow_user", id).size());
            o.add("user", profile);
            return o;
        }, "/v2/users/getProfileByUsername", "/v2/users/getProfileById");
        on(c -> {
            int me = c.uid();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject u : s.where("users", u -> u.get("id").getAsInt() != me)) out.add(slugRoles(user(u)));
            return c.page(out);
        }, "/v2/users/getRecUsers");
        on(c -> followList(c, true), "/v2/users/getFollowers");
        on(c -> followList(c, false), "/v2/users/getFollowings");
        on(c -> {
            JsonObject u = c.requireUser();
            if (!u.get("email").getAsString().equalsIgnoreCase(String.valueOf(c.str("email")))) {
                throw new Fail("email does not match the account", BackendServer.CODE_INVALID);
            }
            s.remove("users", u.get("id").getAsInt());
            s.sessions.values().removeIf(v -> v == u.get("id").getAsInt());
            return success(true);
        }, "/v2/users/removeAccount");
    }

    private JsonElement follow(Call c, boolean on) {
        int me = c.requireUser().get("id").getAsInt();
        int target = c.id("user_id", "id");
        s.get("users", target, "user");
        if (target == me) throw new Fail("cannot follow yourself", BackendServer.CODE_INVALID);
        s.set("follow_user", me, target, on);
        JsonObject o = new JsonObject();
        o.addProperty("is_followed", on);
        o.addProperty("follower_count", s.count("follow_user", target));
        return o;
    }

    /** A block ends the follows both ways; the blocked member stays blocked until unblocked. */
    private JsonElement block(Call c, boolean on) {
        int me = c.requireUser().get("id").getAsInt();
        int target = c.id("user_id", "id");
        s.get("users", target, "user");
        if (target == me) throw new Fail("cannot block yourself", BackendServer.CODE_INVALID);
        s.set("block_user", me, target, on);
        if (on) {
            s.set("follow_user", me, target, false);
            s.set("follow_user", target, me, false);
        }
        JsonObject o = success(true);
        o.addProperty("is_blocked", on);
        return o;
    }

    private JsonObject profileUser(Call c) {
        String username = c.str("username");
        if (username != null) {
            for (JsonObject u : s.where("users", u -> username.equals(u.get("username").getAsString()))) return u;
            throw new Fail("user not found", BackendServer.CODE_NOT_FOUND);
        }
        return s.get("users", c.id("user_id", "id"), "user");
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : s.where("users", u -> u.get("email").getAsString().equalsIgnoreCase(String.valueOf(email)))) return u;
        return null;
    }

    /** A user as others see it: everything but the password and invoices; a user with no role or link has an empty list of them. */
    static JsonObject user(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("invoices_info");
        o.remove("device_token");
        if (!o.has("roles")) o.add("roles", new JsonArray());
        if (!o.has("links")) o.add("links", new JsonArray());
        return o;
    }

    /** Profiles and recommended members read their roles as slugs, and the role objects under role_list. */
    static JsonObject slugRoles(JsonObject o) {
        JsonArray slugs = new JsonArray();
        for (JsonElement r : o.getAsJsonArray("roles")) slugs.add(r.getAsJsonObject().get("slug"));
        o.add("role_list", o.get("roles"));
        o.add("roles", slugs);
        return o;
    }

    /**
     * The member's own record (o, from the stored u) adds its subscription: none paid here (billing answers unpaid), so it
     * may subscribe; its invoices are the seed's records.
     */
    static JsonObject own(JsonObject o, JsonObject u) {
        if (!o.has("plan_info")) o.add("plan_info", new JsonObject());
        o.add("invoices_info", u.has("invoices_info") ? u.get("invoices_info").deepCopy() : new JsonArray());
        if (!o.has("action_info")) {
            JsonObject google = new JsonObject();
            google.addProperty("eligible_to_subscribe", true);
            google.addProperty("eligible_to_change_plan", false);
            google.addProperty("eligible_to_use_voucher", true);
            google.addProperty("eligible_to_manage_members", false);
            JsonObject action = new JsonObject();
            action.add("google", google);
            o.add("action_info", action);
        }
        return o;
    }

    private JsonElement userRef(int id) {
        JsonObject u = s.find("users", id);
        return u == null ? null : user(u);
    }

    /** A member's followers (or those the member follows), a page at a time, each with is_following by the caller. */
    private JsonObject followList(Call c, boolean followers) {
        int id = c.id("user_id", "id");
        int me = c.uid();
        List<Integer> ids = new ArrayList<>();
        if (followers) {
            for (JsonObject r : s.where("relations", r -> r.get("kind").getAsString().equals("follow_user")
                    && r.get("target_id").getAsInt() == id)) ids.add(r.get("user_id").getAsInt());
        } else {
            ids.addAll(s.targets("follow_user", id));
        }
        List<JsonElement> out = new ArrayList<>();
        for (int uid : ids) {
            JsonObject u = s.find("users", uid);
            if (u == null) continue;
            JsonObject o = user(u);
            o.addProperty("is_following", s.has("follow_user", me, uid));
            o.addProperty("is_current_user", uid == me);
            out.add(o);
        }
        return c.page(out);
    }

    /** A user in a curator's shape (user_id, username, is_followed by the caller). */
    private JsonObject curatorRef(int id, int me) {
        JsonObject u = s.find("users", id);
        if (u == null) return null;
        JsonObject o = user(u);
        o.addProperty("user_id", id);
        o.addProperty("is_followed", s.has("follow_user", me, id));
        return o;
    }

    // ---- episodes

    private void episodes() {
        on(c -> homePlaylist(c, "hero"), "/v2/episodes/getHeroEpisodes");
        on(c -> homePlaylist(c, "new"), "/v2/episodes/getNewEpisodes");
        on(c -> homePlaylist(c, "popular"), "/v2/episodes/getPopularEpisodes");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            JsonArray out = new JsonArray();
            for (int id : s.targets("watch_episode", me)) {
                JsonObject ep = s.find("episodes", id);
                if (ep != null) out.add(episode(ep, me));
            }
            return out;
        }, "/v2/episodes/getWatchedEpisodesV2");
        on(c -> {
            int me = c.uid();
            List<JsonObject> eps = s.where("episodes", e -> e.has("license_end_date") && !e.get("license_end_date").isJsonNull());
            eps.sort(Comparator.comparing(e -> e.get("license_end_date").getAsString()));
            JsonArray out = new JsonArray();
            for (JsonObject e : eps) out.add(episode(e, me));
            return out;
        }, "/v2/episodes/getClosingEpisodes");
        on(c -> episodeToggle(c, "love_episode", true), "/v1/episodes/love");
        on(c -> episodeToggle(c, "love_episode", false), "/v1/episodes/unlove");
        on(c -> episodeToggle(c, "save_episode", true), "/v1/episodes/save");
        on(c -> episodeToggle(c, "save_episode", false), "/v1/episodes/unsave");
        on(c -> episodeToggle(c, "subscribe_show", true), "/v2/episodes/subscribe");
        on(c -> episodeToggle(c, "watch_episode", true), "/v2/episodes/watch");
        on(c -> episodeToggle(c, "watch_episode", false), "/v2/episodes/unwatch");
        on(c -> episodeToggle(c, "request_episode", true), "/v2/episodes/requestEpisode");
        on(c -> episode(s.get("episodes", c.id("episode_id", "id"), "episode"), c.uid()), "/v2/episodes/getEpisode");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            JsonObject ep = s.get("episodes", c.id("episode_id", "id"), "episode");
            int id = ep.get("id").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("is_loved", s.has("love_episode", me, id));
            o.addProperty("is_saved", s.has("save_episode", me, id));
            o.addProperty("is_watched", s.has("watch_episode", me, id));
            o.addProperty("is_requested", s.has("request_episode", me, id));
            return o;
        }, "/v2/episodes/getUserEpisodeStatus");
        on(c -> {
            int me = c.uid();
            String username = c.str("username");
            JsonObject u = username == null ? c.requireUser() : profileUser(c);
            String kind = "loved".equals(c.str("type")) ? "love_episode" : "save_episode";
            List<JsonElement> out = new ArrayList<>();
            for (int id : s.targets(kind, u.get("id").getAsInt())) {
                JsonObject ep = s.find("episodes", id);
                if (ep != null) out.add(freeAsNumber(episode(ep, me)));
            }
            return c.page(out);
        }, "/v2/episodes/getEpisodesByUsername", "/v2/episodes/getSavedEpisodes");
        // A member's loved and watched episodes (the profile's episodes tab), a page at a time.
        for (String[] list : new String[][]{{"/v2/episodes/getLoved", "love_episode"}, {"/v2/episodes/getWatched", "watch_episode"}}) {
            on(c -> {
                int me = c.uid();
                String username = c.str("username");
                JsonObject u = username == null ? c.requireUser() : profileUser(c);
                List<JsonElement> out = new ArrayList<>();
                for (int id : s.targets(list[1], u.get("id").getAsInt())) {
                    JsonObject ep = s.find("episodes", id);
                    if (ep != null) out.add(episode(ep, me));
                }
                return c.page(out);
            }, list[0]);
        }
        on(c -> {
            JsonObject ep = s.get("episodes", c.id("episode_id", "id"), "episode");
            List<JsonElement> out = new ArrayList<>();
            int id = ep.get("id").getAsInt();
            for (JsonObject u : s.where("users", u -> s.has("request_episode", u.get("id").getAsInt(), id))) out.add(user(u));
            return c.page(out);
        }, "/v2/episodes/getRequestUsersByEpisode");
        on(c -> video(c, s.get("videos", c.id("video_id", "id"), "video")), "/v1/videos/getVideo");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            int videoId = c.id("video_id");
            JsonObject v = s.get("videos", videoId, "video");
            JsonObject rec = null;
            for (JsonObject r : s.where("view_records", r -> r.get("user_id").getAsInt() == me && r.get("video_id").getAsInt() == videoId)) rec = r;
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("user_id", me);
                rec.addProperty("video_id", videoId);
                s.insert("view_records", rec);
            }
            rec.addProperty("timecode", c.intOr("timecode", 0));
            rec.addProperty("updated_at", Instant.now().toString());
            s.set("watch_episode", me, v.get("episode_id").getAsInt(), true);
            playedAt.put(c.token, System.currentTimeMillis());
            return new JsonObject();
        }, "/v2/videos/addViewedRecord");
        on(c -> {
            // Another session of the member plays while it played within the last two minutes.
            int me = c.requireUser().get("id").getAsInt();
            String sid = String.valueOf(c.str("sid"));
            long now = System.currentTimeMillis();
            boolean other = s.sessions.entrySet().stream().anyMatch(e -> e.getValue() == me && !e.getKey().equals(sid)
                    && now - playedAt.getOrDefault(e.getKey(), 0L) < 120_000);
            playedAt.put(sid, now);
            JsonObject o = new JsonObject();
            o.addProperty("is_playing", other);
            return o;
        }, "/v2/playingStatus/checkIsOtherDevicePlaying");
    }

    private JsonElement episodeToggle(Call c, String kind, boolean on) {
        int me = c.requireUser().get("id").getAsInt();
        JsonObject ep = s.get("episodes", c.id("episode_id", "id"), "episode");
        s.set(kind, me, ep.get("id").getAsInt(), on);
        return success(true);
    }

    /** An episode with its tags, videos and images, and the user's marks on it. */
    private JsonObject episode(JsonObject ep, int me) {
        JsonObject o = ep.deepCopy();
        int id = ep.get("id").getAsInt();
        o.add("tags", refs("tags", ep.get("tags")));
        o.add("images", refs("images", ep.get("images")));
        // each video whole (title, cover, duration, streams), as the page's video rows and picker read it
        JsonArray videos = refs("videos", ep.get("videos"));
        for (JsonElement v : videos) {
            JsonObject vo = v.getAsJsonObject();
            // the episode's own video (its feature), which the page plays and downloads
            if (!o.has("positive_video_id") && "feature".equals(str(vo, "type"))) o.add("positive_video_id", vo.get("id"));
        }
        o.add("videos", videos);
        JsonArray people = new JsonArray();
        for (JsonElement p : arr(ep.get("people"))) people.add(userRef(p.getAsInt()));
        o.add("people", people);
        o.addProperty("is_saved", s.has("save_episode", me, id));
        o.addProperty("is_loved", s.has("love_episode", me, id));
        o.addProperty("is_watched", s.has("watch_episode", me, id));
        o.addProperty("loved_count", s.count("love_episode", id));
        o.addProperty("request_count", s.count("request_episode", id));
        // the request button reads whether this member asked for the episode here
        JsonObject requested = new JsonObject();
        requested.add("count", o.get("request_count"));
        requested.addProperty("is_requested", s.has("request_episode", me, id));
        o.add("requested_users", requested);
        if (!o.has("festivals")) o.add("festivals", new JsonArray());
        if (!o.has("countries")) o.add("countries", new JsonArray());
        return o;
    }

    private JsonObject video(Call c, JsonObject v) {
        JsonObject o = v.deepCopy();
        JsonObject ep = s.find("episodes", v.get("episode_id").getAsInt());
        if (ep != null) o.add("episode", episode(ep, c.uid()));
        int me = c.uid();
        for (JsonObject r : s.where("view_records", r -> r.get("user_id").getAsInt() == me
                && r.get("video_id").getAsInt() == v.get("id").getAsInt())) {
            JsonObject p = new JsonObject();
            p.add("timecode", r.get("timecode"));
            o.add("userVideoProgress", p);
        }
        return o;
    }

    // ---- pages

    private void pages() {
        on(c -> {
            int me = c.uid();
            JsonObject o = new JsonObject();
            o.add("hero_playlist", homePlaylist(c, "hero"));
            o.add("new_playlist", homePlaylist(c, "new"));
            o.add("popular_playlist", homePlaylist(c, "popular"));
            JsonArray saved = new JsonArray();
            for (int id : s.targets("save_episode", me)) {
                JsonObject ep = s.find("episodes", id);
                if (ep != null) saved.add(episode(ep, me));
            }
            JsonObject savedPl = new JsonObject();
            savedPl.addProperty("type", "saved");
            savedPl.add("items", saved);
            o.add("saved_playlist", savedPl);
            o.add("tags", s.table("tags").deepCopy());
            JsonArray topics = new JsonArray();
            for (JsonObject p : s.where("playlists", p -> "topic".equals(str(p, "type")))) topics.add(playlist(p, me));
            o.add("topic_playlists", topics);
            JsonArray free = new JsonArray();
            for (JsonObject e : s.where("episodes", e -> e.has("is_free") && e.get("is_free").getAsBoolean())) free.add(episode(e, me));
            o.add("free_episodes", free);
            JsonArray closing = new JsonArray();
            for (JsonObject e : s.where("episodes", e -> e.has("license_end_date"))) closing.add(episode(e, me));
            o.add("ending_soon_episodes", closing);
            JsonArray cont = new JsonArray();
            for (int id : s.targets("watch_episode", me)) {
                JsonObject ep = s.find("episodes", id);
                if (ep != null) cont.add(episode(ep, me));
            }
            o.add("continue_watch", cont);
            return o;
        }, "/v2/pages/getHomePage");
        on(c -> {
            JsonObject p = s.get("playlists", c.id("id", "topic_id", "playlist_id"), "topic");
            JsonObject o = playlist(p, c.uid());
            freeAsNumber(o.getAsJsonArray("items"));
            JsonArray readings = new JsonArray();
            for (JsonElement r : arr(p.get("readings"))) {
                JsonObject ro = s.find("readings", r.getAsInt());
                if (ro != null) readings.add(reading(ro, c.uid()));
            }
            o.add("readings", readings);
            for (JsonObject next : s.where("playlists", n -> "topic".equals(str(n, "type"))
                    && n.get("id").getAsInt() > p.get("id").getAsInt())) {
                o.add("next_topic", next.deepCopy());
                break;
            }
            return o;
        }, "/v2/pages/getTopicPage", "/v2/topics/getTopicDetail");
        on(c -> reading(s.get("readings", c.id("reading_id", "id"), "reading"), c.uid()), "/v2/pages/getReadingPage");
        on(c -> episode(s.get("episodes", c.id("episode_id", "id"), "episode"), c.uid()), "/app/v2/pages/getEpisodePage");
    }

    private JsonObject homePlaylist(Call c, String type) {
        for (JsonObject p : s.where("playlists", p -> type.equals(str(p, "type")))) return playlist(p, c.uid());
        throw new Fail(type + " playlist not found", BackendServer.CODE_NOT_FOUND);
    }

    // ---- notes and replies

    private void notes() {
        on(c -> {
            JsonObject me = c.requireUser();
            JsonObject ep = s.get("episodes", c.id("episode_id"), "episode");
            JsonObject n = new JsonObject();
            n.add("author_id", me.get("id"));
            n.add("episode_id", ep.get("id"));
            n.addProperty("content", c.str("content"));
            n.addProperty("privacy", "public");
            s.insert("notes", n);
            return note(n, me.get("id").getAsInt());
        }, "/v2/notes/addNote");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            JsonObject n = s.get("notes", c.id("note_id", "id"), "note");
            if (n.get("author_id").getAsInt() != me) throw new Fail("not the author of this note", BackendServer.CODE_INVALID);
            s.remove("notes", n.get("id").getAsInt());
            return success(true);
        }, "/v2/notes/removeNote");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            int id = s.get("notes", c.id("note_id", "id"), "note").get("id").getAsInt();
            boolean liked = !s.has("like_note", me, id);
            s.set("like_note", me, id, liked);
            JsonObject o = new JsonObject();
            o.addProperty("is_liked", liked);
            o.addProperty("like_count", s.count("like_note", id));
            return o;
        }, "/v2/notes/likeOrUnLikeNote");
        on(c -> {
            int id = s.get("notes", c.id("note_id", "id"), "note").get("id").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonObject u : s.where("users", u -> s.has("like_note", u.get("id").getAsInt(), id))) out.add(user(u));
            JsonObject o = new JsonObject();
            o.add("data", out);
            o.addProperty("total", out.size());
            return o;
        }, "/v2/notes/getUserLikeNoteList");
        on(c -> {
            int me = c.uid();
            Integer episodeId = c.body.has("episode_id") && !c.body.get("episode_id").isJsonNull() ? c.id("episode_id") : null;
            String username = c.str("username");
            Integer authorId = null;
            if (username != null) authorId = profileUser(c).get("id").getAsInt();
            // saved_notes: the notes that the member saved, not those written; home_page: most pushed first
            String showType = c.str("show_type");
            boolean saved = "saved_notes".equals(showType);
            final Integer author = saved ? null : authorId;
            final Integer saver = saved ? authorId : null;
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> notes = s.where("notes", n -> (episodeId == null || n.get("episode_id").getAsInt() == episodeId)
                    && (author == null || n.get("author_id").getAsInt() == author)
                    && (saver == null || s.has("save_note", saver, n.get("id").getAsInt())));
            notes.sort(Comparator.comparing((JsonObject n) -> n.get("id").getAsInt()).reversed());
            if ("home_page".equals(showType)) {
                notes.sort(Comparator.comparing((JsonObject n) -> s.count("like_note", n.get("id").getAsInt())).reversed());
            }
            for (JsonObject n : notes) out.add(note(n, me));
            return c.page(out);
        }, "/v2/notes/getNotesForClient");
        on(c -> note(s.get("notes", c.id("note_id", "id"), "note"), c.uid()), "/v2/notes/getNote");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            int id = s.get("notes", c.id("note_id", "id"), "note").get("id").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("is_saved", s.has("save_note", me, id));
            return o;
        }, "/v2/notes/getIsSaved");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            int id = s.get("notes", c.id("note_id", "id"), "note").get("id").getAsInt();
            s.set("save_note", me, id, true);
            return new JsonObject();
        }, "/v2/myNotebooks/addNote");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            JsonElement ids = c.body.has("note_ids") ? c.body.get("note_ids") : c.body.get("ids");
            for (JsonElement id : arr(ids)) s.set("save_note", me, id.getAsInt(), false);
            return success(true);
        }, "/v2/myNotebooks/removeNotes");
        on(c -> report(c, "note_reports", "notes", "note_id", "note"), "/v2/noteReports/addNoteReport");
        on(c -> report(c, "violator_reports", "users", "user_id", "user"), "/v2/violators/addViolatorReport");

        on(c -> {
            JsonObject me = c.requireUser();
            JsonObject n = s.get("notes", c.id("note_id"), "note");
            JsonObject r = new JsonObject();
            r.add("note_id", n.get("id"));
            r.add("user_id", me.get("id"));
            r.addProperty("content", c.str("content"));
            if (c.body.has("parent_id") && !c.body.get("parent_id").isJsonNull()) {
                r.add("parent_id", s.get("note_replies", c.id("parent_id"), "reply").get("id"));
            }
            r.addProperty("attachment_link", c.str("attachment_link"));
            s.insert("note_replies", r);
            return reply(r, me.get("id").getAsInt());
        }, "/v2/noteReplies/addNoteReply");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            JsonObject r = ownReply(c, me);
            r.addProperty("content", c.str("content"));
            r.addProperty("attachment_link", c.str("attachment_link"));
            r.addProperty("updated_at", BackendServer.now());
            return reply(r, me);
        }, "/v2/noteReplies/modifyNoteReply");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            JsonObject r = ownReply(c, me);
            for (String k : new String[]{"attachment_link", "attachment_title", "attachment_cover", "attachment_description"}) r.remove(k);
            return reply(r, me);
        }, "/v2/noteReplies/removeUrlMetaData");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            s.remove("note_replies", ownReply(c, me).get("id").getAsInt());
            return success(true);
        }, "/v2/noteReplies/removeNoteReply");
        on(c -> replyLike(c, true), "/v2/noteReplies/likeNoteReply");
        on(c -> replyLike(c, false), "/v2/noteReplies/unlikeNoteReply");
        on(c -> {
            int me = c.uid();
            int noteId = s.get("notes", c.id("note_id"), "note").get("id").getAsInt();
            Integer parent = c.body.has("parent_id") && !c.body.get("parent_id").isJsonNull() ? c.id("parent_id") : null;
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject r : s.where("note_replies", r -> r.get("note_id").getAsInt() == noteId
                    && (parent == null ? !r.has("parent_id") || r.get("parent_id").isJsonNull()
                    : r.has("parent_id") && !r.get("parent_id").isJsonNull() && r.get("parent_id").getAsInt() == parent))) {
                out.add(reply(r, me));
            }
            return c.page(out);
        }, "/v2/noteReplies/getNoteReplies");
    }

    private JsonObject ownReply(Call c, int me) {
        JsonObject r = s.get("note_replies", c.id("id", "reply_id"), "reply");
        if (r.get("user_id").getAsInt() != me) throw new Fail("not the author of this reply", BackendServer.CODE_INVALID);
        return r;
    }

    private JsonElement replyLike(Call c, boolean on) {
        int me = c.requireUser().get("id").getAsInt();
        int id = s.get("note_replies", c.id("reply_id", "id"), "reply").get("id").getAsInt();
        s.set("like_reply", me, id, on);
        JsonObject o = new JsonObject();
        o.addProperty("is_liked", on);
        o.addProperty("like_count", s.count("like_reply", id));
        return o;
    }

    private JsonElement report(Call c, String table, String target, String key, String what) {
        JsonObject me = c.requireUser();
        JsonObject t = s.get(target, c.id(key), what);
        JsonObject r = new JsonObject();
        r.add("reporter_id", me.get("id"));
        r.add(key, t.get("id"));
        r.addProperty("reason", c.str("content") != null ? c.str("content") : c.str("reason"));
        s.insert(table, r);
        return success(true);
    }

    /** A note recommended to me: the note, its episode's cover and story, and its author's card. */
    private JsonObject recommendation(JsonObject n, int me) {
        JsonObject o = note(n, me);
        JsonObject ep = s.find("episodes", n.get("episode_id").getAsInt());
        if (ep != null) {
            o.add("title", ep.get("title"));
            o.add("cover_url", ep.get("cover_url"));
            o.add("story", ep.get("story"));
        }
        JsonObject u = s.find("users", n.get("author_id").getAsInt());
        if (u != null) {
            int id = u.get("id").getAsInt();
            JsonObject card = new JsonObject();
            card.addProperty("id", id);
            card.addProperty("username", str(u, "username"));
            card.add("name", u.get("name"));
            card.addProperty("avatar_url", u.has("avatar_url") ? str(u, "avatar_url") : "");
            card.addProperty("sub_info", s.count("follow_user", id) + " followers");
            card.addProperty("is_followed", s.has("follow_user", me, id));
            card.addProperty("category", "note");
            o.add("author_card", card);
        }
        return o;
    }

    private JsonObject note(JsonObject n, int me) {
        JsonObject o = n.deepCopy();
        int id = n.get("id").getAsInt();
        o.add("author", userRef(n.get("author_id").getAsInt()));
        JsonObject ep = s.find("episodes", n.get("episode_id").getAsInt());
        if (ep != null) {
            JsonObject e = new JsonObject();
            e.add("id", ep.get("id"));
            e.add("show_id", ep.get("show_id"));
            e.add("title", ep.get("title"));
            e.add("cover", ep.get("cover_url"));
            o.add("episode", e);
        }
        JsonObject likes = new JsonObject();
        likes.addProperty("count", s.count("like_note", id));
        likes.addProperty("is_liked", s.has("like_note", me, id));
        JsonArray users = new JsonArray();
        for (JsonObject u : s.where("users", u -> s.has("like_note", u.get("id").getAsInt(), id))) users.add(str(u, "username"));
        likes.add("users", users);
        o.add("likes", likes);
        o.addProperty("like_count", s.count("like_note", id));
        o.addProperty("is_liked", s.has("like_note", me, id));
        // the replies that getNoteReplies lists for the note (not those to a reply), as the note page counts them
        o.addProperty("total_replies", s.where("note_replies", r -> r.get("note_id").getAsInt() == id
                && (!r.has("parent_id") || r.get("parent_id").isJsonNull())).size());
        return o;
    }

    private JsonObject reply(JsonObject r, int me) {
        JsonObject o = r.deepCopy();
        int id = r.get("id").getAsInt();
        o.add("user", userRef(r.get("user_id").getAsInt()));
        o.addProperty("like_count", s.count("like_reply", id));
        o.addProperty("is_liked", s.has("like_reply", me, id));
        o.addProperty("total_replies", s.where("note_replies", x -> x.has("parent_id") && !x.get("parent_id").isJsonNull()
                && x.get("parent_id").getAsInt() == id).size());
        return o;
    }

    // ---- playlists and topics

    private void playlists() {
        on(c -> {
            JsonObject p = s.get("playlists", c.id("id", "playlist_id"), "playlist");
            return c.page(playlistEpisodes(p, c.uid()).asList());
        }, "/app/playlists/getPlaylistEpisodes", "/v2/playlists/getPlaylistEpisodes");
        on(c -> playlistEpisodes(s.get("playlists", c.id("id", "playlist_id"), "playlist"), c.uid()),
                "/app/playlists/getPlaylistAllEpisodes");
        on(c -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : s.where("playlists", p -> "topic".equals(str(p, "type")))) {
                JsonObject o = new JsonObject();
                o.add("id", p.get("id"));
                o.add("type", p.get("type"));
                o.add("cover_url", p.get("cover_url"));
                o.add("title", p.get("title"));
                o.add("description", p.get("description"));
                JsonArray people = new JsonArray();
                for (JsonElement u : arr(p.get("curators"))) {
                    JsonObject uo = userRef(u.getAsInt()) == null ? null : userRef(u.getAsInt()).getAsJsonObject();
                    if (uo == null) continue;
                    uo.add("user_id", uo.get("id"));
                    people.add(uo);
                }
                o.add("people", people);
                JsonArray eps = playlistEpisodes(p, c.uid());
                o.addProperty("episode_count", eps.size());
                o.add("episodes", eps);
                out.add(o);
            }
            return out;
        }, "/v2/playlists/getTopicHubSpotlights");
        on(c -> {
            JsonObject me = c.requireUser();
            JsonObject p = new JsonObject();
            p.addProperty("type", "user");
            p.add("user_id", me.get("id"));
            p.addProperty("title_zh_tw", c.str("title_zh_tw"));
            p.addProperty("title", c.str("title_zh_tw"));
            p.addProperty("description_zh_tw", c.str("description_zh_tw"));
            p.add("is_public", c.body.has("is_public") ? c.body.get("is_public") : new JsonPrimitive(true));
            JsonArray items = new JsonArray();
            for (JsonElement e : arr(c.body.get("episode_ids"))) items.add(s.get("episodes", e.getAsInt(), "episode").get("id"));
            p.add("items", items);
            s.insert("playlists", p);
            return playlist(p, me.get("id").getAsInt());
        }, "/v2/playlists/addUserPlaylist");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            JsonObject p = ownPlaylist(c, me, c.id("playlist_id", "id"));
            for (String k : new String[]{"title_zh_tw", "description_zh_tw", "is_public"}) {
                if (c.body.has(k)) p.add(k, c.body.get(k));
            }
            if (c.body.has("title_zh_tw")) p.add("title", c.body.get("title_zh_tw"));
            if (c.body.has("episode_ids")) {
                JsonArray items = new JsonArray();
                for (JsonElement e : arr(c.body.get("episode_ids"))) items.add(s.get("episodes", e.getAsInt(), "episode").get("id"));
                p.add("items", items);
            }
            return playlist(p, me);
        }, "/v2/playlists/modifyUserPlaylist");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            s.remove("playlists", ownPlaylist(c, me, c.id("id", "playlist_id")).get("id").getAsInt());
            return success(true);
        }, "/app/playlists/removeUserPlaylist");
        on(c -> playlistEpisode(c, true), "/app/playlists/addEpisodeToPlaylist");
        on(c -> playlistEpisode(c, false), "/app/playlists/removeEpisodeFromPlaylist");
        on(c -> playlistToggle(c, "like_playlist", true), "/app/playlists/likePlaylist");
        on(c -> playlistToggle(c, "like_playlist", false), "/app/playlists/unlikePlaylist");
        on(c -> playlistToggle(c, "follow_playlist", true), "/v2/topics/followTopic");
        on(c -> playlistToggle(c, "follow_playlist", false), "/v2/topics/unfollowTopic");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            int episodeId = s.get("episodes", c.id("episode_id"), "episode").get("id").getAsInt();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : s.where("playlists", p -> "user".equals(str(p, "type")) && p.get("user_id").getAsInt() == me)) {
                JsonObject o = new JsonObject();
                o.add("id", p.get("id"));
                o.add("type", p.get("type"));
                o.add("title_zh_tw", p.get("title_zh_tw"));
                o.add("is_public", p.get("is_public"));
                o.addProperty("is_saved", contains(arr(p.get("items")), episodeId));
                out.add(o);
            }
            return c.page(out);
        }, "/app/playlists/getUserPlaylistsByEpisode");
        on(c -> {
            int episodeId = s.get("episodes", c.id("episode_id"), "episode").get("id").getAsInt();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : s.where("playlists", p -> contains(arr(p.get("items")), episodeId) && isPublic(p))) out.add(playlist(p, c.uid()));
            return c.page(out);
        }, "/v1/playlists/getPlaylistsByEpisode");
        for (String path : new String[]{"/v2/playlists/getSavedPlaylistEpisodes", "/v2/playlists/getFollowingPlaylists"}) on(c -> {
            // The signed-in member's, or those of the member that "username" names (a profile's topics tab).
            int me = (c.str("username") == null ? c.requireUser() : profileUser(c)).get("id").getAsInt();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : s.where("playlists", p -> s.has("like_playlist", me, p.get("id").getAsInt())
                    || s.has("follow_playlist", me, p.get("id").getAsInt()))) {
                JsonObject o = playlist(p, c.uid());
                // The profile's topics tab (FollowingPlayListResponse) reads the episodes' is_free as a number.
                if (path.endsWith("getFollowingPlaylists")) freeAsNumber(o.getAsJsonArray("items"));
                out.add(o);
            }
            return c.page(out);
        }, path);
        on(c -> {
            JsonObject p = s.get("playlists", c.id("id", "playlist_id"), "playlist");
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "type", "title_zh_tw", "title_en_us", "description_zh_tw", "is_public", "og_image_url"}) {
                if (p.has(k)) o.add(k, p.get(k));
            }
            o.add("episode_ids", arr(p.get("items")).deepCopy());
            o.addProperty("episode_count", arr(p.get("items")).size());
            o.addProperty("is_liked", s.has("like_playlist", c.uid(), p.get("id").getAsInt()));
            if (p.has("user_id")) o.add("owner_user", curatorRef(p.get("user_id").getAsInt(), c.uid()));
            return o;
        }, "/app/playlists/getPlaylistMeta");
        on(c -> {
            String username = c.str("username");
            JsonObject u = username == null ? c.requireUser() : profileUser(c);
            int owner = u.get("id").getAsInt();
            boolean mine = owner == c.uid();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : s.where("playlists", p -> "user".equals(str(p, "type")) && p.get("user_id").getAsInt() == owner
                    && (mine || isPublic(p)))) out.add(playlist(p, c.uid()));
            // The profile's topics tab (FollowingPlayListResponse) reads the episodes' is_free as a number.
            for (JsonElement o : out) freeAsNumber(o.getAsJsonObject().getAsJsonArray("items"));
            return c.page(out);
        }, "/v2/playlists/getUserPlaylists", "/v2/playlists/getPlaylistsByUsername");
        on(c -> {
            // The playlists that the member whom "username" names liked (likePlaylist), those that others may see.
            int member = profileUser(c).get("id").getAsInt();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : s.where("playlists", p -> s.has("like_playlist", member, p.get("id").getAsInt())
                    && (isPublic(p) || p.get("user_id").getAsInt() == c.uid()))) out.add(playlist(p, c.uid()));
            return c.page(out);
        }, "/v2/playlists/getLikedPlaylists");
        on(c -> {
            String type = c.str("type") == null ? "topic" : c.str("type");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : s.where("playlists", p -> type.equals(str(p, "type")))) out.add(playlist(p, c.uid()));
            return c.page(out);
        }, "/v2/playlists/getPlaylistsByType");
        on(c -> playlist(s.get("playlists", c.id("id", "playlist_id"), "playlist"), c.uid()), "/v2/playlists/getPlaylist");
    }

    private JsonObject ownPlaylist(Call c, int me, int id) {
        JsonObject p = s.get("playlists", id, "playlist");
        if (!p.has("user_id") || p.get("user_id").getAsInt() != me) throw new Fail("not the owner of this playlist", BackendServer.CODE_INVALID);
        return p;
    }

    private JsonElement playlistEpisode(Call c, boolean add) {
        int me = c.requireUser().get("id").getAsInt();
        JsonObject p = ownPlaylist(c, me, c.id("playlist_id", "id"));
        int episodeId = s.get("episodes", c.id("episode_id"), "episode").get("id").getAsInt();
        JsonArray items = arr(p.get("items"));
        JsonArray next = new JsonArray();
        for (JsonElement e : items) if (e.getAsInt() != episodeId) next.add(e);
        if (add) next.add(episodeId);
        p.add("items", next);
        return success(true);
    }

    private JsonElement playlistToggle(Call c, String kind, boolean on) {
        int me = c.requireUser().get("id").getAsInt();
        JsonObject p = s.get("playlists", c.id("id", "playlist_id", "topic_id"), "playlist");
        int id = p.get("id").getAsInt();
        s.set(kind, me, id, on);
        JsonObject o = success(true);
        o.addProperty("following_count", s.count("follow_playlist", id));
        o.addProperty("like_count", s.count("like_playlist", id));
        return o;
    }

    /** The stored episodes of a playlist's items, in their order, as the user sees them. */
    private JsonArray playlistEpisodes(JsonObject p, int me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(p.get("items"))) {
            JsonObject ep = s.find("episodes", e.getAsInt());
            if (ep != null) out.add(episode(ep, me));
        }
        return out;
    }

    /** A playlist or topic with its episodes and curators, and the user's follow and like on it. */
    private JsonObject playlist(JsonObject p, int me) {
        JsonObject o = p.deepCopy();
        int id = p.get("id").getAsInt();
        o.add("items", playlistEpisodes(p, me));
        JsonArray curators = new JsonArray();
        for (JsonElement u : arr(p.get("curators"))) {
            JsonObject uo = curatorRef(u.getAsInt(), me);
            if (uo != null) curators.add(uo);
        }
        o.add("curators", curators);
        o.addProperty("is_following", s.has("follow_playlist", me, id));
        o.addProperty("following_count", s.count("follow_playlist", id));
        o.addProperty("is_liked", s.has("like_playlist", me, id));
        o.addProperty("like_count", s.count("like_playlist", id));
        return o;
    }

    // ---- readings

    private void readings() {
        on(c -> {
            Integer episodeId = c.body.has("episode_id") && !c.body.get("episode_id").isJsonNull() ? c.id("episode_id") : null;
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject r : s.where("readings", r -> episodeId == null || contains(arr(r.get("related_episodes")), episodeId))) {
                out.add(reading(r, c.uid()));
            }
            return c.page(out);
        }, "/v1/readings/getReadings");
        on(c -> {
            JsonArray tags = c.body.has("tag_ids") ? arr(c.body.get("tag_ids")) : arr(c.body.get("tags"));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject r : s.where("readings", r -> {
                for (JsonElement t : tags) if (contains(arr(r.get("tags")), t.getAsInt())) return true;
                return tags.isEmpty();
            })) out.add(reading(r, c.uid()));
            return c.page(out);
        }, "/v2/readings/getReadingsByTagIds");
        on(c -> readingList(c, "save_reading"), "/v2/readings/getSavedReadings");
        on(c -> readingList(c, "love_reading"), "/v2/readings/getLovedReadings");
        on(c -> readingToggle(c, "love_reading", true), "/v2/readings/loveReading");
        on(c -> readingToggle(c, "love_reading", false), "/v2/readings/unloveReading");
        on(c -> readingToggle(c, "save_reading", true), "/v2/readings/saveReading");
        on(c -> readingToggle(c, "save_reading", false), "/v2/readings/unsaveReading");
    }

    private JsonElement readingList(Call c, String kind) {
        JsonObject u = c.body.has("user_id") && !c.body.get("user_id").isJsonNull() || c.str("username") != null
                ? profileUser(c) : c.requireUser();
        List<JsonElement> out = new ArrayList<>();
        for (int id : s.targets(kind, u.get("id").getAsInt())) {
            JsonObject r = s.find("readings", id);
            if (r != null) out.add(reading(r, c.uid()));
        }
        return c.page(out);
    }

    private JsonElement readingToggle(Call c, String kind, boolean on) {
        int me = c.requireUser().get("id").getAsInt();
        int id = s.get("readings", c.id("reading_id", "id"), "reading").get("id").getAsInt();
        s.set(kind, me, id, on);
        JsonObject o = success(true);
        o.addProperty("loved_count", s.count("love_reading", id));
        o.addProperty("saved_count", s.count("save_reading", id));
        return o;
    }

    /** The search, topic and reading pages and a member's episode tabs read an episode's is_free as a number (0 or 1). */
    private static JsonObject freeAsNumber(JsonObject episode) {
        JsonElement free = episode.get("is_free");
        episode.addProperty("is_free", free != null && !free.isJsonNull() && free.getAsBoolean() ? 1 : 0);
        return episode;
    }

    private static JsonArray freeAsNumber(JsonArray episodes) {
        for (JsonElement e : episodes) freeAsNumber(e.getAsJsonObject());
        return episodes;
    }

    private JsonObject reading(JsonObject r, int me) {
        JsonObject o = r.deepCopy();
        int id = r.get("id").getAsInt();
        o.add("tags", refs("tags", r.get("tags")));
        JsonArray related = new JsonArray();
        for (JsonElement e : arr(r.get("related_episodes"))) {
            JsonObject ep = s.find("episodes", e.getAsInt());
            if (ep != null) related.add(episode(ep, me));
        }
        o.add("related_episodes", freeAsNumber(related));
        o.addProperty("is_loved", s.has("love_reading", me, id));
        o.addProperty("is_saved", s.has("save_reading", me, id));
        o.addProperty("loved_count", s.count("love_reading", id));
        o.addProperty("saved_count", s.count("save_reading", id));
        return o;
    }

    // ---- notifications, events, NFTs, search and the rest

    private void others() {
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : s.where("notifications", n -> n.get("user_id").getAsInt() == me)) out.add(n.deepCopy());
            return c.page(out);
        }, "/v2/userNotifications/getUserNotifications");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            for (JsonObject n : s.where("notifications", n -> n.get("user_id").getAsInt() == me)) {
                n.addProperty("showed_at", Instant.now().toString());
            }
            return success(true);
        }, "/v2/userNotifications/writeAllShowedAtByUserId");
        on(c -> {
            JsonObject n = ownNotification(c);
            n.addProperty("watched_at", Instant.now().toString());
            return success(true);
        }, "/v2/userNotifications/writeWatchedAtById", "/v2/userNotifications/writeWatchedAtByNotificationId");
        on(c -> {
            s.remove("notifications", ownNotification(c).get("id").getAsInt());
            return success(true);
        }, "/v2/userNotifications/deleteNotification");

        on(c -> {
            c.requireUser();
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : s.table("events")) out.add(e.deepCopy());
            return c.page(out);
        }, "/v2/events/getEvents");
        on(c -> {
            JsonObject me = c.requireUser();
            JsonObject nft = nftByTx(c.str("nft_tx_id"));
            if (nft.get("owner_id").getAsInt() != me.get("id").getAsInt()) throw new Fail("not the owner of this NFT", BackendServer.CODE_INVALID);
            JsonObject qr = new JsonObject();
            qr.addProperty("token", UUID.randomUUID().toString());
            qr.addProperty("expired_at", Instant.now().plusSeconds(300).toString());
            qr.addProperty("refresh_interval", 60);
            JsonObject row = qr.deepCopy();
            row.add("nft_id", nft.get("id"));
            row.addProperty("used", false);
            s.table("qr_codes").add(row);
            JsonObject o = new JsonObject();
            o.add("qr_data", qr);
            return o;
        }, "/v2/events/getQrCode");
        on(c -> {
            c.requireUser();
            String code = c.str("qr_code");
            JsonObject row = null;
            for (JsonObject q : s.where("qr_codes", q -> q.get("token").getAsString().equals(code))) row = q;
            if (row == null) throw new Fail("QR code not found", BackendServer.CODE_NOT_FOUND);
            JsonObject nft = s.get("nfts", row.get("nft_id").getAsInt(), "NFT");
            JsonObject o = nft(nft);
            String status;
            if (Instant.parse(row.get("expired_at").getAsString()).isBefore(Instant.now())) status = "expired";
            else if (row.get("used").getAsBoolean()) status = "already_used";
            else if (c.body.has("event_id") && !contains(arr(nft.get("events")), c.id("event_id"))) status = "invalid";
            else status = "valid";
            if (status.equals("valid")) row.addProperty("used", true);
            o.addProperty("status", status);
            return o;
        }, "/v2/events/validateQrCode");

        on(c -> {
            JsonObject u = profileUser(c);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : s.where("nfts", n -> n.get("owner_id").getAsInt() == u.get("id").getAsInt())) out.add(nft(n));
            return c.page(out);
        }, "/v2/nfts/getNftListByUsername");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : s.where("nfts", n -> n.get("owner_id").getAsInt() == me)) out.add(nft(n));
            return c.page(out);
        }, "/v2/nfts/getMyNfts");
        on(c -> nft(nftByInfo(c.id("info_id", "id"))), "/v2/nfts/getNft", "/v2/nfts/getNftDetail");

        on(c -> {
            String q = String.valueOf(c.str("query")).toLowerCase(Locale.ROOT);
            String type = c.str("type") == null ? "episode" : c.str("type");
            int me = c.uid();
            if (!"".equals(q)) {
                JsonObject k = new JsonObject();
                k.addProperty("keyword", c.str("query"));
                k.addProperty("user_id", me);
                if (me != 0) s.insert("keywords", k);
            }
            List<JsonElement> out = new ArrayList<>();
            switch (type) {
                case "user":
                    for (JsonObject u : s.where("users", u -> matches(u, q, "name", "username"))) {
                        JsonObject o = user(u);
                        o.addProperty("is_followed", s.has("follow_user", me, u.get("id").getAsInt()));
                        out.add(o);
                    }
                    break;
                case "topic":
                    for (JsonObject p : s.where("playlists", p -> "topic".equals(str(p, "type")) && matches(p, q, "title", "description"))) out.add(playlist(p, me));
                    break;
                case "reading":
                    for (JsonObject r : s.where("readings", r -> matches(r, q, "title", "description", "content"))) out.add(reading(r, me));
                    break;
                default:
                    // the search rows read is_free as a number (0 or 1)
                    for (JsonObject e : s.where("episodes", e -> matches(e, q, "title", "title_en_us", "title_zh_tw", "story"))) out.add(freeAsNumber(episode(e, me)));
            }
            if (out.isEmpty()) throw new Fail("search result not found", BackendServer.CODE_NOT_FOUND);
            return c.page(out);
        }, "/v2/search/searchByType");
        on(c -> {
            String q = String.valueOf(c.str("query")).toLowerCase(Locale.ROOT);
            int me = c.uid();
            if (me != 0 && !q.isEmpty()) {
                JsonObject k = new JsonObject();
                k.addProperty("keyword", c.str("query"));
                k.addProperty("user_id", me);
                s.insert("keywords", k);
            }
            JsonObject o = new JsonObject();
            o.addProperty("episode_count", s.where("episodes", e -> matches(e, q, "title", "title_en_us", "title_zh_tw", "story")).size());
            o.addProperty("playlist_count", s.where("playlists", p -> !"user".equals(str(p, "type")) && matches(p, q, "title", "description")).size());
            o.addProperty("reading_count", s.where("readings", r -> matches(r, q, "title", "description", "content")).size());
            o.addProperty("user_count", s.where("users", u -> matches(u, q, "name", "username")).size());
            return o;
        }, "/v2/search/getSearchCount");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonObject k : s.where("keywords", k -> k.get("user_id").getAsInt() == me)) out.add(k.deepCopy());
            JsonObject o = new JsonObject();
            o.add("data", out);
            o.addProperty("total", out.size());
            return o;
        }, "/v2/search/getRecentKeywords");
        on(c -> {
            // the member's own keywords, newest first, each once
            int me = c.requireUser().get("id").getAsInt();
            List<JsonObject> mine = new ArrayList<>(s.where("keywords", k -> k.get("user_id").getAsInt() == me));
            Collections.reverse(mine);
            return keywords(mine.stream().map(k -> str(k, "keyword")).distinct().limit(10).collect(Collectors.toList()));
        }, "/v2/search/getPersonalKeywords");
        on(c -> {
            // the keywords searched most by all members
            Map<String, Long> counts = s.where("keywords", k -> true).stream()
                    .collect(Collectors.groupingBy(k -> str(k, "keyword"), LinkedHashMap::new, Collectors.counting()));
            return keywords(counts.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                    .map(Map.Entry::getKey).limit(10).collect(Collectors.toList()));
        }, "/v2/search/getHotKeywords");
        on(c -> {
            // the searched keywords that take in what is typed, the most searched first
            String q = String.valueOf(c.str("query")).toLowerCase(Locale.ROOT);
            Map<String, Long> counts = s.where("keywords", k -> matches(k, q, "keyword")).stream()
                    .collect(Collectors.groupingBy(k -> str(k, "keyword"), LinkedHashMap::new, Collectors.counting()));
            return keywords(counts.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                    .map(Map.Entry::getKey).limit(10).collect(Collectors.toList()));
        }, "/v2/search/getSuggestions");
        on(c -> {
            int me = c.requireUser().get("id").getAsInt();
            String keyword = c.str("keyword");
            for (JsonObject k : s.where("keywords", k -> k.get("user_id").getAsInt() == me
                    && (keyword == null || keyword.equals(str(k, "keyword"))))) s.remove("keywords", k.get("id").getAsInt());
            return success(true);
        }, "/v2/search/removeRecentKeyword");
        on(c -> {
            JsonObject o = new JsonObject();
            o.add("data", s.table("tags").deepCopy());
            o.addProperty("total", s.table("tags").size());
            return o;
        }, "/v2/tags/getTags", "/v2/tags/getInterests");

        on(c -> {
            JsonObject me = c.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("invite_link", "giloo://invite/" + str(me, "username"));
            return o;
        }, "/v2/invite/getInviteLink");
        on(c -> {
            JsonObject o = new JsonObject();
            o.addProperty("platform", c.str("platform"));
            // Version codes, which the app compares with its own (266): the shipped build is current.
            o.addProperty("minimum_version", "266");
            o.addProperty("recommend_version", "266");
            return o;
        }, "/v2/app/getVersion");
        on(c -> {
            int me = c.uid();
            JsonArray out = new JsonArray();
            for (JsonObject n : s.where("notes", n -> n.get("author_id").getAsInt() != me)) out.add(recommendation(n, me));
            return out;
        }, "/v1/recommend/getRecommendationsForYou");
        on(c -> {
            c.requireUser();
            return success(false);
        }, "/v2/payment/checkGooglePurchaseHistory");
        on(c -> {
            c.requireUser();
            // Each visit (referral_code, landing_path, episode_id or playlist_id, visited_at) is kept.
            JsonArray visits = arr(c.body.get("visits"));
            JsonObject o = new JsonObject();
            o.addProperty("accepted", visits.size());
            o.addProperty("skipped", 0);
            o.add("skipped_codes", new JsonArray());
            for (JsonElement visit : visits) {
                s.insert("referral_logs", visit.getAsJsonObject().deepCopy());
            }
            return o;
        }, "/v2/referral/recordReferralLogs");
        on(c -> {
            // The member's referral code is their stored referral_code, or their username.
            JsonObject me = c.requireUser();
            String code = me.has("referral_code") ? me.get("referral_code").getAsString() : me.get("username").getAsString();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject visit : s.where("referral_logs", v -> v.has("referral_code") && code.equals(v.get("referral_code").getAsString()))) out.add(visit);
            return c.page(out);
        }, "/v2/referral/getReferralLogs");
    }

    private JsonObject ownNotification(Call c) {
        int me = c.requireUser().get("id").getAsInt();
        JsonObject n = s.get("notifications", c.id("notification_id", "id"), "notification");
        if (n.get("user_id").getAsInt() != me) throw new Fail("notification not found", BackendServer.CODE_NOT_FOUND);
        return n;
    }

    private JsonObject nftByInfo(int infoId) {
        for (JsonObject n : s.where("nfts", n -> n.get("info_id").getAsInt() == infoId)) return n;
        throw new Fail("NFT not found", BackendServer.CODE_NOT_FOUND);
    }

    private JsonObject nftByTx(String tx) {
        for (JsonObject n : s.where("nfts", n -> str(n, "tx_id").equals(tx))) return n;
        throw new Fail("NFT not found", BackendServer.CODE_NOT_FOUND);
    }

    private JsonObject nft(JsonObject n) {
        JsonObject o = n.deepCopy();
        JsonElement owner = userRef(n.get("owner_id").getAsInt());
        o.add("owner", owner);
        if (owner != null) o.add("username", owner.getAsJsonObject().get("username"));
        return o;
    }

    // ---- helpers

    private JsonArray refs(String table, JsonElement ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : arr(ids)) {
            if (!id.isJsonPrimitive()) {
                out.add(id);
                continue;
            }
            JsonObject o = s.find(table, id.getAsInt());
            if (o != null) out.add(o.deepCopy());
        }
        return out;
    }

    private static JsonArray arr(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static boolean contains(JsonArray a, int id) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsInt() == id) return true;
        return false;
    }

    private static boolean isPublic(JsonObject p) {
        JsonElement e = p.get("is_public");
        return e == null || e.isJsonNull() || (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsInt() != 0);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean matches(JsonObject o, String q, String... keys) {
        for (String k : keys) if (str(o, k).toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    private static JsonObject success(boolean value) {
        JsonObject o = new JsonObject();
        o.addProperty("success", value);
        return o;
    }

    static JsonArray keywords(List<String> words) {
        JsonArray out = new JsonArray();
        for (String w : words) {
            JsonObject k = new JsonObject();
            k.addProperty("keyword", w);
            out.add(k);
        }
        return out;
    }
}
