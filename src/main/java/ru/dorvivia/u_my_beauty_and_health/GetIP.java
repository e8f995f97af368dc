package ru.dorvivia.u_my_beauty_and_health;

import android.os.Build;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class GetIP
{
    public String getIpAddress()
    {
        String ip="0.0.0.0";
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface iface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = iface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress addr = addresses.nextElement();
                    // Site-local means 10.x, 172.16–31.x or 192.168.x. Each new match overwrites
                    // the previous one, so the last one found wins.
                    if (addr.isSiteLocalAddress()) {
                        ip=addr.getHostAddress()+", SDK="+Build.VERSION.SDK_INT;
                    }
                }
            }
        } catch (SocketException ignored) {
            ip="0.0.0.0, SDK="+Build.VERSION.SDK_INT;
        }
        return ip;
    }
    public String getIp2()
    {
        String ip="0.0.0.0";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        ip = addr.getHostAddress();
                        // IPv6 text forms always contain a colon and IPv4 forms never do, so one
                        // character check tells them apart.
                        boolean isIPv4 = ip.indexOf(':')<0;

                        if (isIPv4)
                        {
                            ip = ip+", SDK="+Build.VERSION.SDK_INT;
                            return  ip;
                        }
                        else
                        {
                            if (!isIPv4) {
                                int delim = ip.indexOf('%'); // drop ip6 zone suffix
                                // Example: "fe80::1%wlan0" becomes "FE80::1".
                                ip = delim<0 ? ip.toUpperCase() : ip.substring(0, delim).toUpperCase();
                                ip = ip+", SDK="+Build.VERSION.SDK_INT;
                                return  ip;
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            ip="0.0.0.0, SDK="+Build.VERSION.SDK_INT;
        }
        return ip;
    }



}
