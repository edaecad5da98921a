// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder class (no network).
package unnamed;

public class AdmobAdRequestBuilder {
    public AdmobAdRequest build() {
        return new AdmobAdRequest();
    }
}
