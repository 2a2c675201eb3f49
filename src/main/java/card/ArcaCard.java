package card;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A card attached to the user's account; id -1 stands for the "new card" entry.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArcaCard implements java.io.Serializable {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("Name")
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
