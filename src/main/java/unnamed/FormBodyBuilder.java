package unnamed;

import okhttp3.FormBody;

/**
 * Builds a form-encoded request body with OkHttp's form builder.
 */
public class FormBodyBuilder {
    final FormBody.Builder builder = new FormBody.Builder();

    public FormBodyBuilder add(String name, String value) {
        this.builder.add(name, value);
        return this;
    }

    public FormBody build() {
        return this.builder.build();
    }
}
