/*
 * Converts objects of type t to and from a JSON object with the keys "feedbacks",
 * "wrapper_version" and "profile_id", using Gson. The nested adapter a holds a Gson instance and
 * fetches one delegate adapter per key the first time that key is written or read. It caches each
 * delegate in a volatile field shared by write and read. read collects the three values, using
 * defaults for missing ones, and passes them to a new f, which hands them to the constructor of b.
 */
package com.criteo.publisher.e0;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class f extends b {

  f(List<t.a> feedbacks, String wrapperVersion, int profileId) {
    super(feedbacks, wrapperVersion, profileId);
  }

  static final class a extends TypeAdapter<t> {

    /**
     * Source of the delegate adapters; every cached adapter below comes from this one Gson
     * instance.
     */
    private final Gson d;
    /**
     * Each cached adapter stays null until first needed; volatile lets other threads see a stored
     * adapter, and if two threads race, both fetch one and the later store wins.
     */
    private volatile TypeAdapter<List<t.a>> a;
    private volatile TypeAdapter<String> b;
    private volatile TypeAdapter<Integer> c;

    a(Gson d) {
      this.d = d;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, t object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("feedbacks");
      // A null list is still written under its key, as an explicit JSON null rather than an
      // omitted field.
      if (object.a() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<t.a>> feedbacksAdapter = this.a;
        if (feedbacksAdapter == null) {
          this.a =
              feedbacksAdapter =
                  (TypeAdapter<List<t.a>>) d.getAdapter(TypeToken.getParameterized(List.class, t.a.class));
        }
        feedbacksAdapter.write(writer, object.a());
      }
      writer.name("wrapper_version");
      if (object.c() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> wrapperVersionAdapter = this.b;
        if (wrapperVersionAdapter == null) {
          this.b =
              wrapperVersionAdapter = d.getAdapter(String.class);
        }
        wrapperVersionAdapter.write(writer, object.c());
      }
      // profile_id has no null branch, so it is always written through the Integer adapter.
      writer.name("profile_id");
      TypeAdapter<Integer> profileIdAdapter = this.c;
      if (profileIdAdapter == null) {
        this.c = profileIdAdapter = d.getAdapter(Integer.class);
      }
      profileIdAdapter.write(writer, object.b());
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public t read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      List<t.a> feedbacks = null;
      String wrapperVersion = null;
      // Stays 0 when "profile_id" is absent or null, just as the other two stay null.
      int profileId = 0;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null value is consumed and skipped, so a null field leaves the default in place, the
        // same as a missing key.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Duplicate keys overwrite earlier ones: {"profile_id":3,"profile_id":5} yields profileId
        // 5.
        switch (_name) {
          case "feedbacks":
            TypeAdapter<List<t.a>> feedbacksAdapter = this.a;
            if (feedbacksAdapter == null) {
              this.a =
                  feedbacksAdapter =
                      (TypeAdapter<List<t.a>>) d.getAdapter(TypeToken.getParameterized(List.class, t.a.class));
            }
            feedbacks = feedbacksAdapter.read(reader);
            break;
          case "wrapper_version":
            TypeAdapter<String> wrapperVersionAdapter = this.b;
            if (wrapperVersionAdapter == null) {
              this.b =
                  wrapperVersionAdapter = d.getAdapter(String.class);
            }
            wrapperVersion = wrapperVersionAdapter.read(reader);
            break;
          case "profile_id":
            TypeAdapter<Integer> profileIdAdapter = this.c;
            if (profileIdAdapter == null) {
              this.c = profileIdAdapter = d.getAdapter(Integer.class);
            }
            // Assigning to an int unboxes the adapter's result; JSON nulls never reach this point
            // because the check above skips them.
            profileId = profileIdAdapter.read(reader);
            break;
          // Unknown keys are skipped whole, nested values included, so extra fields do not break
          // parsing.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new f(feedbacks, wrapperVersion, profileId);
    }

    @Override
    public String toString() {
      // Fixed label for debugging output; it includes none of the cached state.
      return "TypeAdapter(" + "MetricRequest" + ")";
    }
  }
}
