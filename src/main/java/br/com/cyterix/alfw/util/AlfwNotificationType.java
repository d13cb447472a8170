/*
 * Describes one notification (id, icon, title and text) and builds it on demand. Title and text
 * are resolved from string resource ids once, in the constructor. createNotification sets them,
 * the icon and a tap action on a NotificationCompat builder. The tap action opens the given class
 * as a service if it extends Service, and as an activity otherwise.
 */
package br.com.cyterix.alfw.util;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

public class AlfwNotificationType {

    private Application m_application;
    private Integer m_id;
    private Integer m_icon;
    private String m_title;
    private String m_text;

    public AlfwNotificationType(Application p_application, Integer p_id,
                                Integer p_icon, Integer p_textoCurtoId, Integer p_textoLongoId) {
        m_application = p_application;
        setId(p_id);
        m_icon = p_icon;
        // A null resource id leaves the title or text null, and the builder then receives that
        // null.
        if (p_textoCurtoId != null) {
            m_title = AlfwUtil.getString(p_textoCurtoId);
        }
        if (p_textoLongoId != null) {
            m_text = AlfwUtil.getString(p_textoLongoId);
        }
    }

    /**
     * Takes the application from AlfwUtil, so AlfwUtil must have one before this constructor runs.
     */
    public AlfwNotificationType(int tmpId, Integer tmpIcon,
                                Integer tmpTextoCurtoId, Integer tmpTextoLongoId) {
        this(AlfwUtil.getApplication(), tmpId, tmpIcon, tmpTextoCurtoId,
                tmpTextoLongoId);
    }

    public Notification createNotification() {
        return createNotification(AlfwNotificationType.class);
    }

    public Notification createNotification(Class<?> p_targetService) {
        Context context = getApplication().getApplicationContext();

        Intent notificationIntent = new Intent(getApplication(), p_targetService);

        // Uses request code 0 and no flags. Intents to the same target class with the same request
        // code match, so the system reuses the existing PendingIntent.
        PendingIntent contentIntent = Service.class.isAssignableFrom(p_targetService)
                ? PendingIntent.getService(getApplication(), 0, notificationIntent, 0)
                : PendingIntent.getActivity(getApplication(), 0, notificationIntent, 0);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setContentTitle(m_title);
        notificationBuilder.setContentText(m_text);
        // m_icon is unboxed here, so the icon must not be null when a notification is built.
        notificationBuilder.setSmallIcon(m_icon);
        notificationBuilder.setContentIntent(contentIntent);
        // Auto-cancel removes the notification when the user taps it.
        notificationBuilder.setAutoCancel(true);

        return notificationBuilder.build();

    }

    public void setApplication(Application p_application) {
        m_application = p_application;
    }

    public Application getApplication() {
        return m_application;
    }

    public void setId(Integer p_id) {
        m_id = p_id;
    }

    public Integer getId() {
        return m_id;
    }

    public Integer getIcon() {
        return m_icon;
    }

    public void setIcon(Integer p_icon) {
        m_icon = p_icon;
    }

    public String getTitle() {
        return m_title;
    }

    public void setTitle(String p_textoCurto) {
        m_title = p_textoCurto;
    }

    public String getText() {
        return m_text;
    }

    public void setText(String p_textoLongo) {
        m_text = p_textoLongo;
    }
}
