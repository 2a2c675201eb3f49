package favorites;

/**
 * A favorited item (name, id, description, favorite flag) as handed to the analytics tracker,
 * built through {@link #builder()}.
 */
public final class FavoriteItemBuilder {

    private final String name;
    private final int id;
    private final String description;
    private final boolean favorite;

    private FavoriteItemBuilder(Builder builder) {
        this.name = builder.name;
        this.id = builder.id;
        this.description = builder.description;
        this.favorite = builder.favorite;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public static final class Builder {
        private String name;
        private int id;
        private String description;
        private boolean favorite;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setFavorite(boolean favorite) {
            this.favorite = favorite;
            return this;
        }

        public FavoriteItemBuilder build() {
            return new FavoriteItemBuilder(this);
        }
    }
}
