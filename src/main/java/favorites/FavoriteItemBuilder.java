package favorites;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of a favorited item (name, id, description, favorite flag) as handed to the
 * analytics tracker, built through {@link #builder()}.
 */
public final class FavoriteItemBuilder {

    private final Map<String, Object> values = new HashMap<>();

    public static FavoriteItemBuilder builder() {
        return new FavoriteItemBuilder();
    }

    public FavoriteItemBuilder setName(String name) {
        values.put("name", name);
        return this;
    }

    public FavoriteItemBuilder setId(int id) {
        values.put("id", id);
        return this;
    }

    public FavoriteItemBuilder setDescription(String description) {
        values.put("description", description);
        return this;
    }

    public FavoriteItemBuilder setFavorite(boolean favorite) {
        values.put("favorite", favorite);
        return this;
    }

    public Map<String, Object> build() {
        return new HashMap<>(values);
    }
}
