/*
 * Part of the server stand-in (see StubServer): the health articles. Weekly articles carry their
 * sub-articles ("subs"); medicine-use articles stand alone.
 */
package hospital.server;

import org.json.JSONArray;
import org.json.JSONObject;

class ArticleApis {

    /** The fields of an article's row in a list. */
    private static final String[] ROW = { "id", "title", "date", "html_content", "small_photo", "big_photo" };

    static void register(final StubServer s) {
        s.api("api.article.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray all = s.data().getJSONArray(r.num("type") == 0 ? "article_week" : "article_medicine");
                return StubServer.page(r, rows(all));
            }
        });
        s.api("api.article.week.detail", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject week = find(s.data().getJSONArray("article_week"), r.num("id"));
                return detail(week).put("datas", rows(week.getJSONArray("subs")));
            }
        });
        s.api("api.article.week.sub.detail", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray weeks = s.data().getJSONArray("article_week");
                JSONArray subs = new JSONArray();
                for (int i = 0; i < weeks.length(); i++) {
                    JSONArray some = weeks.getJSONObject(i).getJSONArray("subs");
                    for (int j = 0; j < some.length(); j++) {
                        subs.put(some.get(j));
                    }
                }
                return detail(find(subs, r.num("id")));
            }
        });
        s.api("api.article.medicine.detail", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                return detail(find(s.data().getJSONArray("article_medicine"), r.num("id")));
            }
        });
    }

    private static JSONObject find(JSONArray articles, long id) throws StubServer.Refused {
        for (int i = 0; i < articles.length(); i++) {
            if (articles.optJSONObject(i).optLong("id") == id) {
                return articles.optJSONObject(i);
            }
        }
        throw new StubServer.Refused("No such article");
    }

    private static JSONArray rows(JSONArray articles) throws Exception {
        JSONArray rows = new JSONArray();
        for (int i = 0; i < articles.length(); i++) {
            rows.put(new JSONObject(articles.getJSONObject(i), ROW));
        }
        return rows;
    }

    private static JSONObject detail(JSONObject article) throws Exception {
        return new JSONObject().put("content", article.getString("content"))
                .put("big_photo", article.getString("big_photo"))
                .put("source", article.getString("source"));
    }
}
