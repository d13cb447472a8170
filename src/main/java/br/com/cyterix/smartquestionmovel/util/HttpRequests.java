/*
 * Performs one HTTP request with HttpURLConnection and returns a JSON-style text with statusCode,
 * message and data, turning any Exception into such a text. Steps run in order: timeouts and
 * method, output mode, Content-Type and Accept headers, body, then response. The connection is
 * disconnected on every path out.
 */
package br.com.cyterix.smartquestionmovel.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequests {

    /*
     * A ideia dessa classe é ser capaz de fazer chamadas e retornar um JSON com o resultado.
     * */

    public static String getRequestHttp(String urlStr, String method, String contentType, String accept, String body, int connectTimeout, int readTimeout) {
        StringBuffer retorno = new StringBuffer();
        // Declared outside the try so the finally block can disconnect even when a later step
        // fails.
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlStr);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setReadTimeout(readTimeout);
            urlConnection.setConnectTimeout(connectTimeout);
            urlConnection.setRequestMethod(method);
            setDoOutput(method, urlConnection);

            // set mimetypes
            setMimeTypeHeader("Content-Type", contentType, urlConnection);
            setMimeTypeHeader("Accept", accept, urlConnection);

            // send body parameters
            setParameters(body, contentType, urlConnection);
            // A server answering 200 OK with body x yields statusCode 200, message OK and data x
            // followed by a newline.
            String data = getResponse(urlConnection);
            retorno.append("{ statusCode: " + urlConnection.getResponseCode()
                    + ", message: \"" + urlConnection.getResponseMessage()
                    + "\",  data: \""
                    + data
                    + "\" }");
        } catch (MalformedURLException e) {
            // Each failure maps to a fixed code with empty data: 400 for a malformed URL, 406 for
            // I/O errors, 501 for JSON parsing and 503 for anything else.
            retorno.append("{ statusCode: 400 ,  message: \"Erro URL: " + e.getMessage() + "\" ,  data: \"\"   }");
        } catch (IOException e) {
            retorno.append("{ statusCode: 406 ,  message: \"Erro IO: " + e.getMessage() + "\" ,  data: \"\"   }");
        } catch (JSONException e) {
            retorno.append("{ statusCode: 501 ,  message: \"Erro JSON: \"" + e.getMessage() + "\" ,  data: \"\"  }");
        } catch (Exception e) {
            retorno.append("{ statusCode: 503 ,  " + "message: \"Erro genérico: " + e.getMessage()
                    + "\" ,  data: \"\"   }");
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return retorno.toString();
    }

    private static void setDoOutput(String method, HttpURLConnection urlConnection) {
        // Only POST and PUT enable the output stream; every other method disables it.
        if(method.equals("POST") || method.equals("PUT")) {
            urlConnection.setDoOutput(true);// set POST neccessary stuff
        }else{
            urlConnection.setDoOutput(false);
        }

    }

    private static String getResponse(HttpURLConnection urlConnection) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        // Calling getResponseCode first sends the request and waits for the status. For error
        // statuses getInputStream throws IOException, which the caller reports as 406.
        urlConnection.getResponseCode();
        BufferedReader in = new BufferedReader(new InputStreamReader(
                urlConnection.getInputStream(), "utf-8"));
        String inputLine;
        while ((inputLine = in.readLine()) != null) {
            stringBuilder.append(inputLine + "\n");
        }
        in.close();
        return !stringBuilder.toString().isEmpty()?stringBuilder.toString():"";
    }


    private static void setParameters(String body, String contentType, HttpURLConnection urlConnection) throws JSONException, IOException {
        // A JSON content type with a non-empty body is parsed with JSONObject first, so invalid
        // JSON fails as JSONException. Every other case writes the raw body as UTF-8 bytes.
        if (contentType.contains("application/json") && !body.isEmpty()) {
            final JSONObject jsonParam = new JSONObject(body);
            OutputStreamWriter wr = new OutputStreamWriter(urlConnection.getOutputStream());
            wr.write(jsonParam.toString());
            wr.flush();

        } else { //if the content is not json
            OutputStream paraOut = urlConnection.getOutputStream();
            byte[] bytes = body.getBytes("utf-8");
            paraOut.write(bytes, 0, bytes.length);

        }
    }

    private static void setMimeTypeHeader(String mimeTag, String mimeValue,
                                          HttpURLConnection urlConnection) {
        if (mimeValue == null || mimeValue.isEmpty()) {
            urlConnection.addRequestProperty(mimeTag, "*/*");
        } else {
            urlConnection.addRequestProperty(mimeTag, mimeValue);
        }

    }
}
