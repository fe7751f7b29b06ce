/*
 * Shows a fixed HTML table of city zones, wards and their assigned staff and contact numbers
 * inside a WebView, and sets the host activity's header from an argument. The markup lives in one
 * string field built when the fragment is constructed, so every instance carries the same table.
 * onCreateView runs first in the fragment lifecycle: it inflates the layout, finds the WebView,
 * configures zoom and viewport behaviour, and loads the string directly as page data. onResume
 * runs after that and again on each return to the foreground, reading the "title" argument and
 * handing it to MainActivity so the screen's header matches this page.
 */
package com.belreren.JMCLatest.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belreren.JMCLatest.MainActivity;
import com.belreren.JMCLatest.R;

/**
 * Holds no state apart from the WebView reference and the HTML string, and nothing is saved to or
 * restored from savedInstanceState. If the fragment is recreated, for example after a
 * configuration change, onCreateView rebuilds the view and reloads the same markup from scratch.
 * It also relies on its creator having supplied an arguments Bundle containing a "title" key
 * before it is shown.
 */
public class WhoisWhoFragment extends Fragment {
    /**
     * Assigned only in onCreateView and read only there, so it points at the WebView of the latest
     * view hierarchy. It stays null until the first onCreateView call. Package-private rather than
     * private, so other classes in the same package could reach it.
     */
    WebView webview;
    /**
     * Complete page markup for the WebView: a blockquote around a bordered table 100% wide. The
     * first row is one title cell with colspan 8, and its width of 993 equals the sum of the eight
     * column widths in the heading row: 92 + 35 + 160 + 107 + 104 + 172 + 110 + 213 = 993 (the
     * ward heading spans two columns, 35 + 160 = 195). Each zone block starts with a row whose
     * zone, officer and inspector cells use rowspan. Later rows in that block add only five cells:
     * ward number, ward name, collector, mobile and notice server. For example, ZONE 1 has rowspan
     * 6 and is followed by six rows for wards 1, 3, 5, 6, 16 and 71. Cells holding only &nbsp;
     * show as blank but keep the grid's shape.
     */
    String text = "<blockquote>\n" +
            "<table border=\"1\" width=\"100%\">\n" +
            "<tbody>\n" +
            "<tr>\n" +
            "<td style=\"text-align: center;\" colspan=\"8\" width=\"993\">Example City Corporation के नये वार्डों की सूची&nbsp;</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"92\">संभाग का नाम व क्रं..</td>\n" +
            "<td colspan=\"2\" width=\"195\">वार्ड का नाम व क्रमांक</td>\n" +
            "<td width=\"107\">संभागीय अधिकारी</td>\n" +
            "<td width=\"104\">राजस्व निरीक्षक/प्रभारी राजस्व निरीक्षक&nbsp;</td>\n" +
            "<td width=\"172\">कर संग्रहिता वर्तमान पदस्थापना</td>\n" +
            "<td width=\"110\">कर संग्रहिता के मोबाईल नं.</td>\n" +
            "<td width=\"213\">नोटिस सर्वर</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"6\" width=\"92\">ZONE 1<br /> गढा बाजार</td>\n" +
            "<td width=\"35\">1</td>\n" +
            "<td width=\"160\">\u0917\u095d\u093e</td>\n" +
            "<td rowspan=\"6\" width=\"107\">Employee 001 सहायक यंत्री 9000020001</td>\n" +
            "<td rowspan=\"6\" width=\"104\">Employee 002 9000030001</td>\n" +
            "<td width=\"172\">Employee 003</td>\n" +
            "<td>9000010001</td>\n" +
            "<td>Employee 004</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">3</td>\n" +
            "<td width=\"160\">त्रिपुरी&nbsp;</td>\n" +
            "<td>Employee 005</td>\n" +
            "<td>9000010003</td>\n" +
            "<td>Employee 006</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">5</td>\n" +
            "<td width=\"160\">\u0938\u0930\u0926\u093e\u0930 \u092c\u0932\u094d\u0932\u092d\u092d\u093e\u0907\u094d\u0930\u094d\u0930 \u092a\u091f\u0948\u0932</td>\n" +
            "<td>Employee 007</td>\n" +
            "<td>9000010005</td>\n" +
            "<td>Employee 008</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">6</td>\n" +
            "<td width=\"160\">इंदिरा गांधी&nbsp;</td>\n" +
            "<td>Employee 009</td>\n" +
            "<td>9000010006</td>\n" +
            "<td>Employee 010</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">16</td>\n" +
            "<td width=\"160\">महाराणा प्रताप</td>\n" +
            "<td width=\"172\">Employee 011</td>\n" +
            "<td>9000010016</td>\n" +
            "<td>Employee 012</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">71</td>\n" +
            "<td width=\"160\">नया&nbsp;</td>\n" +
            "<td width=\"172\">Employee 013</td>\n" +
            "<td>9000010071</td>\n" +
            "<td>Employee 014</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"5\" width=\"92\">ZONE 2<br /> कछपुरा</td>\n" +
            "<td width=\"35\">2</td>\n" +
            "<td width=\"160\">स्वामी वीरेन्द्रपुरी</td>\n" +
            "<td rowspan=\"6\" width=\"107\">Employee 015 संभा. अधि. 9000020002</td>\n" +
            "<td rowspan=\"6\" width=\"104\">Employee 016 9000030002&nbsp;</td>\n" +
            "<td>Employee 017</td>\n" +
            "<td>9000010002</td>\n" +
            "<td>Employee 018</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">7</td>\n" +
            "<td width=\"160\">वीर सावरकर</td>\n" +
            "<td>Employee 019</td>\n" +
            "<td>9000010007</td>\n" +
            "<td>Employee 020</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">15</td>\n" +
            "<td width=\"160\">मदनमहल</td>\n" +
            "<td>Employee 021</td>\n" +
            "<td>9000010015</td>\n" +
            "<td>Employee 022/Employee 023</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">17</td>\n" +
            "<td width=\"160\">रानी दुर्गावती</td>\n" +
            "<td>Employee 024</td>\n" +
            "<td>9000010017</td>\n" +
            "<td>Employee 025</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">19</td>\n" +
            "<td width=\"160\">कमला नेहरु नगर</td>\n" +
            "<td>Employee 026</td>\n" +
            "<td>9000010019</td>\n" +
            "<td>Employee 027/Employee 028</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td>&nbsp;</td>\n" +
            "<td width=\"35\">21</td>\n" +
            "<td width=\"160\">स्वामी विवेकानन्द</td>\n" +
            "<td>Employee 029</td>\n" +
            "<td>9000010021</td>\n" +
            "<td>Employee 030</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"5\" width=\"92\">ZONE 3<br /> रामपुर</td>\n" +
            "<td width=\"35\">4</td>\n" +
            "<td width=\"160\">शंकर शाह नगर&nbsp;</td>\n" +
            "<td rowspan=\"5\" width=\"107\">Employee 031 संभागीय अधि. 9000020003</td>\n" +
            "<td rowspan=\"5\" width=\"104\">Employee 032 9000030003</td>\n" +
            "<td>Employee 033</td>\n" +
            "<td>9000010004</td>\n" +
            "<td>Employee 034</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">8</td>\n" +
            "<td width=\"160\">ग्वारीघाट</td>\n" +
            "<td>Employee 035</td>\n" +
            "<td>9000010008</td>\n" +
            "<td>Employee 036</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">9</td>\n" +
            "<td width=\"160\">दादा बाबूराव परांजपे</td>\n" +
            "<td width=\"172\">Employee 037</td>\n" +
            "<td>9000010009</td>\n" +
            "<td>Employee 038</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">11</td>\n" +
            "<td width=\"160\">गिरिराज किषोर कपूर</td>\n" +
            "<td>Employee 039</td>\n" +
            "<td>9000010011</td>\n" +
            "<td>Employee 040</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">18</td>\n" +
            "<td width=\"160\">शहीद गुलाब सिंह</td>\n" +
            "<td>Employee 041</td>\n" +
            "<td>9000010018</td>\n" +
            "<td>Employee 042</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"4\" width=\"92\">ZONE 4<br /> छोटी लाइन <br /> फाटक</td>\n" +
            "<td width=\"35\">10</td>\n" +
            "<td width=\"160\">गुप्तेष्वर</td>\n" +
            "<td rowspan=\"4\" width=\"107\">Employee 043&nbsp; 9000020004</td>\n" +
            "<td rowspan=\"4\" width=\"104\">Employee 044 9000030004</td>\n" +
            "<td width=\"172\">Employee 045</td>\n" +
            "<td>9000010010</td>\n" +
            "<td>Employee 046</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">12</td>\n" +
            "<td width=\"160\">जार्ज डिसिल्वा</td>\n" +
            "<td>Employee 047</td>\n" +
            "<td>9000010012</td>\n" +
            "<td>Employee 048</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">13</td>\n" +
            "<td width=\"160\">बनारसीदास भानोत</td>\n" +
            "<td>Employee 049</td>\n" +
            "<td>9000010013</td>\n" +
            "<td>Employee 050</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">14</td>\n" +
            "<td width=\"160\">नरसिंह</td>\n" +
            "<td width=\"172\">Employee 051</td>\n" +
            "<td>9000010014</td>\n" +
            "<td>Employee 052</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"3\" width=\"92\">ZONE 5<br /> संजय गांधी<br /> मार्केट <br /> बल्देबाग&nbsp;</td>\n" +
            "<td width=\"35\">20</td>\n" +
            "<td width=\"160\">कस्तूरबा गांधी</td>\n" +
            "<td rowspan=\"3\" width=\"107\">Employee 053 संभागीय अधि. 9000020005</td>\n" +
            "<td rowspan=\"3\" width=\"104\">Employee 054&nbsp;&nbsp; 9000030005</td>\n" +
            "<td>Employee 055</td>\n" +
            "<td>9000010020</td>\n" +
            "<td>Employee 056&nbsp;</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">22</td>\n" +
            "<td width=\"160\">जवाहरगंज</td>\n" +
            "<td>Employee 057</td>\n" +
            "<td>9000010022</td>\n" +
            "<td>Employee 058</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">25</td>\n" +
            "<td width=\"160\">महात्मागांधी</td>\n" +
            "<td>Employee 059</td>\n" +
            "<td>9000010025</td>\n" +
            "<td>Employee 060/Employee 061</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"5\" width=\"92\">ZONE 6<br /> क्षेत्रीय बस <br /> स्टैण्ड</td>\n" +
            "<td width=\"35\">26</td>\n" +
            "<td width=\"160\">गोविन्द बल्लभ पंत</td>\n" +
            "<td rowspan=\"5\" width=\"107\">Employee 062 संभागीय यंत्री/संभागीय अधिकारी 9000020006</td>\n" +
            "<td rowspan=\"5\" width=\"104\">Employee 063 9000030006</td>\n" +
            "<td>Employee 064/Employee 065</td>\n" +
            "<td>9000010026</td>\n" +
            "<td>Employee 066</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">29</td>\n" +
            "<td width=\"160\">डाॅ. राममनोहर लोहिया</td>\n" +
            "<td width=\"172\">Employee 067</td>\n" +
            "<td>9000010029</td>\n" +
            "<td>Employee 068</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">30</td>\n" +
            "<td width=\"160\">पं.दीनदयाल उपाध्याय</td>\n" +
            "<td>Employee 069</td>\n" +
            "<td>9000010030</td>\n" +
            "<td>&nbsp;</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">31</td>\n" +
            "<td width=\"160\">राजीव गांधी&nbsp;</td>\n" +
            "<td>Employee 070</td>\n" +
            "<td>9000010031</td>\n" +
            "<td>Employee 071</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">37</td>\n" +
            "<td width=\"160\">राजेन्द्र प्रसाद</td>\n" +
            "<td>Employee 072</td>\n" +
            "<td>9000010037</td>\n" +
            "<td>रिक्त</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"5\" width=\"92\">ZONE 7<br /> अधारताल</td>\n" +
            "<td width=\"35\">42</td>\n" +
            "<td width=\"160\">सुभाषचन्द्र बोस</td>\n" +
            "<td rowspan=\"5\" width=\"107\">Employee 073 संभागीय अधिकारी 9000020007</td>\n" +
            "<td rowspan=\"5\" width=\"104\">Employee 074 9000030007</td>\n" +
            "<td>Employee 075</td>\n" +
            "<td>9000010042</td>\n" +
            "<td>Employee 076</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">56</td>\n" +
            "<td width=\"160\">शहीद अब्दुल हमीद&nbsp;</td>\n" +
            "<td>Employee 077</td>\n" +
            "<td>9000010056</td>\n" +
            "<td>&nbsp;</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">57</td>\n" +
            "<td width=\"160\">महर्षि महेष योगी</td>\n" +
            "<td>Employee 078</td>\n" +
            "<td>9000010057</td>\n" +
            "<td>Employee 079/Employee 080</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">60</td>\n" +
            "<td width=\"160\">निर्मलचन्द्र जैन&nbsp;</td>\n" +
            "<td>Employee 081 प्रभारी</td>\n" +
            "<td>9000010060</td>\n" +
            "<td>Employee 082</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">61</td>\n" +
            "<td width=\"160\">दीवान आधारसिंह</td>\n" +
            "<td>Employee 083</td>\n" +
            "<td>9000010061</td>\n" +
            "<td>Employee 084</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"10\" width=\"92\">ZONE 8<br /> भानतलैया</td>\n" +
            "<td width=\"35\">24</td>\n" +
            "<td width=\"160\">हनुमानताल</td>\n" +
            "<td rowspan=\"10\" width=\"107\">Employee 085 संभागीय अधि. 9000020008</td>\n" +
            "<td rowspan=\"10\" width=\"104\">Employee 086 9000030008</td>\n" +
            "<td>Employee 087</td>\n" +
            "<td>9000010024</td>\n" +
            "<td>Employee 088</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">36</td>\n" +
            "<td width=\"160\">मौ. अब्दुल कलाम आजाद</td>\n" +
            "<td>Employee 089</td>\n" +
            "<td>9000010036</td>\n" +
            "<td>Employee 090</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">41</td>\n" +
            "<td width=\"160\">संजय गांधी&nbsp;</td>\n" +
            "<td>Employee 091</td>\n" +
            "<td>9000010041</td>\n" +
            "<td>Employee 092</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">45</td>\n" +
            "<td width=\"160\">शीतलामाई</td>\n" +
            "<td>Employee 093</td>\n" +
            "<td>9000010045</td>\n" +
            "<td>Employee 094</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">49</td>\n" +
            "<td width=\"160\">लाल बहादुर शास्त्री&nbsp;</td>\n" +
            "<td>Employee 095</td>\n" +
            "<td>9000010049</td>\n" +
            "<td>Employee 096</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">50</td>\n" +
            "<td width=\"160\">ठक्करग्राम</td>\n" +
            "<td>Employee 097</td>\n" +
            "<td>9000010050</td>\n" +
            "<td>Employee 098</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">51</td>\n" +
            "<td width=\"160\">रविन्द्रनाथ टैगोर</td>\n" +
            "<td>Employee 099</td>\n" +
            "<td>9000010051</td>\n" +
            "<td>रिक्त</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">55</td>\n" +
            "<td width=\"160\">खेरमाई</td>\n" +
            "<td>Employee 100</td>\n" +
            "<td>9000010055</td>\n" +
            "<td>Employee 101</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">58</td>\n" +
            "<td width=\"160\">डाॅ. सर्वपल्ली राधाकृष्णन</td>\n" +
            "<td>Employee 102</td>\n" +
            "<td>9000010058</td>\n" +
            "<td>Employee 103</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">59</td>\n" +
            "<td width=\"160\">शहीद अषफाक उल्ला</td>\n" +
            "<td>Employee 104</td>\n" +
            "<td>9000010059</td>\n" +
            "<td>Employee 105</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"4\" width=\"92\">ZONE 9<br /> लालमाटी</td>\n" +
            "<td width=\"35\">44</td>\n" +
            "<td width=\"160\">आचार्य बिनोवा भावे</td>\n" +
            "<td rowspan=\"4\" width=\"107\">Employee 106 सहायक यंत्री&nbsp;&nbsp; 9000020009</td>\n" +
            "<td rowspan=\"4\" width=\"104\">Employee 107&nbsp; 9000030009</td>\n" +
            "<td>Employee 108</td>\n" +
            "<td>9000010044</td>\n" +
            "<td>Employee 109</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">46</td>\n" +
            "<td width=\"160\">पं. द्वारका प्रसाद मिश्र&nbsp;</td>\n" +
            "<td>Employee 110</td>\n" +
            "<td>9000010046</td>\n" +
            "<td>Employee 111&nbsp;</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">47</td>\n" +
            "<td width=\"160\">सेठ गोविन्द दास&nbsp;</td>\n" +
            "<td>Employee 112</td>\n" +
            "<td>9000010047</td>\n" +
            "<td>Employee 113</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">48</td>\n" +
            "<td width=\"160\">सिद्धबाबा</td>\n" +
            "<td>Employee 114</td>\n" +
            "<td>9000010048</td>\n" +
            "<td>Employee 115</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"6\" width=\"92\">ZONE 10<br /> रांझी</td>\n" +
            "<td width=\"35\">62</td>\n" +
            "<td width=\"160\">डाॅ. भीमराव अम्बेडकर</td>\n" +
            "<td rowspan=\"6\" width=\"107\">Employee 116 सहायक यंत्री&nbsp; 9000020010</td>\n" +
            "<td rowspan=\"6\" width=\"104\">Employee 117 9000030010</td>\n" +
            "<td>Employee 118 प्रभारी</td>\n" +
            "<td>9000010062</td>\n" +
            "<td>Employee 119</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">63</td>\n" +
            "<td width=\"160\">शहीद भगत सिंह</td>\n" +
            "<td>Employee 120</td>\n" +
            "<td>9000010063</td>\n" +
            "<td>Employee 121</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">64</td>\n" +
            "<td width=\"160\">महर्षि सुदर्षन</td>\n" +
            "<td>Employee 117</td>\n" +
            "<td>9000010064</td>\n" +
            "<td>Employee 122</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">68</td>\n" +
            "<td width=\"160\">गोकलपुर</td>\n" +
            "<td>Employee 123</td>\n" +
            "<td>9000010068</td>\n" +
            "<td>Employee 124</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">69</td>\n" +
            "<td width=\"160\">चन्द्रषेखर आजाद</td>\n" +
            "<td>Employee 125</td>\n" +
            "<td>9000010069</td>\n" +
            "<td>Employee 126</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">70</td>\n" +
            "<td width=\"160\">लाला लाजपत राय</td>\n" +
            "<td>रिक्त</td>\n" +
            "<td>9000010070</td>\n" +
            "<td>रिक्त</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"6\" width=\"92\">ZONE 11<br /> गोकुलदास धर्मशाला</td>\n" +
            "<td width=\"35\">43</td>\n" +
            "<td width=\"160\">श्यामा प्रसाद मुकर्जी</td>\n" +
            "<td rowspan=\"6\" width=\"107\">Employee 127&nbsp;&nbsp;&nbsp;&nbsp; उपयंत्री&nbsp;&nbsp;&nbsp; 9000020011</td>\n" +
            "<td rowspan=\"6\" width=\"104\">&nbsp; Employee 128&nbsp;&nbsp;&nbsp; 9000030011</td>\n" +
            "<td>Employee 129</td>\n" +
            "<td>9000010043</td>\n" +
            "<td>Employee 130</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">54</td>\n" +
            "<td width=\"160\">जवाहरलाल नेहरू</td>\n" +
            "<td>Employee 131</td>\n" +
            "<td>9000010054</td>\n" +
            "<td>Employee 132</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">65</td>\n" +
            "<td width=\"160\">सुभाषचन्द्र बेनर्जी</td>\n" +
            "<td>Employee 133</td>\n" +
            "<td>9000010065</td>\n" +
            "<td>Employee 134</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">66</td>\n" +
            "<td width=\"160\">रानी लक्ष्मीबाई</td>\n" +
            "<td>Employee 092</td>\n" +
            "<td>9000010066</td>\n" +
            "<td>Employee 135</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">67</td>\n" +
            "<td width=\"160\">वीरागंना अवंती बाई</td>\n" +
            "<td>Employee 136</td>\n" +
            "<td>9000010067</td>\n" +
            "<td>Employee 137</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">79</td>\n" +
            "<td width=\"160\">नया&nbsp;</td>\n" +
            "<td>Employee 138</td>\n" +
            "<td>9000010079</td>\n" +
            "<td>Employee 139</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"3\" width=\"92\">ZONE 12<br /> घंटाघर</td>\n" +
            "<td width=\"35\">23</td>\n" +
            "<td width=\"160\">लोकमान्य बालगंगाधर तिलक</td>\n" +
            "<td rowspan=\"3\" width=\"107\">Employee 140 9000020012</td>\n" +
            "<td rowspan=\"3\" width=\"104\">Employee 141 9000030012</td>\n" +
            "<td>Employee 142</td>\n" +
            "<td>9000010023</td>\n" +
            "<td>Employee 143</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">52</td>\n" +
            "<td width=\"160\">मदन मोहन मालवीय</td>\n" +
            "<td>Employee 144</td>\n" +
            "<td>9000010052</td>\n" +
            "<td>Employee 145/Employee 146</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">53</td>\n" +
            "<td width=\"160\">महर्षि अरविन्द</td>\n" +
            "<td>Employee 147</td>\n" +
            "<td>9000010053</td>\n" +
            "<td>Employee 148</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"3\" width=\"92\">ZONE 13<br /> मुख्यालय</td>\n" +
            "<td width=\"35\">32</td>\n" +
            "<td width=\"160\">सुभद्रा कुमारी चैहान</td>\n" +
            "<td rowspan=\"3\" width=\"107\">Employee 149&nbsp; 9000020013</td>\n" +
            "<td rowspan=\"3\" width=\"104\">Employee 150 9000030013&nbsp;&nbsp;</td>\n" +
            "<td width=\"172\">Employee 151</td>\n" +
            "<td>9000010032</td>\n" +
            "<td>Employee 152</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">33</td>\n" +
            "<td width=\"160\">स्वामीदयानन्द सरस्वती</td>\n" +
            "<td>Employee 153</td>\n" +
            "<td>9000010033</td>\n" +
            "<td>Employee 154/Employee 155</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">34</td>\n" +
            "<td width=\"160\">भवानी प्रसाद तिवारी</td>\n" +
            "<td>Employee 156</td>\n" +
            "<td>9000010034</td>\n" +
            "<td>Employee 157/Employee 158</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"6\" width=\"92\">ZONE 14<br /> विजयनगर<br /> (माढोताल)</td>\n" +
            "<td width=\"35\">27</td>\n" +
            "<td width=\"160\">चेरीताल&nbsp;</td>\n" +
            "<td rowspan=\"6\" width=\"107\">Employee 159 उपयंत्री 9000020014</td>\n" +
            "<td rowspan=\"6\" width=\"104\">Employee 160 9000030014</td>\n" +
            "<td width=\"172\">Employee 161</td>\n" +
            "<td>9000010027</td>\n" +
            "<td>Employee 162</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">28</td>\n" +
            "<td width=\"160\">जय प्रकाश नारायण</td>\n" +
            "<td>Employee 051</td>\n" +
            "<td>9000010028</td>\n" +
            "<td>Employee 163</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">35</td>\n" +
            "<td width=\"160\">महाराजा अग्रसेन</td>\n" +
            "<td>Employee 164</td>\n" +
            "<td>9000010035</td>\n" +
            "<td>Employee 165</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">38</td>\n" +
            "<td width=\"160\">पं. मोतीलाल नेहरू</td>\n" +
            "<td>Employee 166</td>\n" +
            "<td>9000010038</td>\n" +
            "<td>Employee 167</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">40</td>\n" +
            "<td width=\"160\">डाॅ. जाकिर हुसैन</td>\n" +
            "<td>Employee 065</td>\n" +
            "<td>9000010040</td>\n" +
            "<td>Employee 168</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">39</td>\n" +
            "<td width=\"160\">चितरंजन&nbsp;</td>\n" +
            "<td>Employee 037</td>\n" +
            "<td>9000010039</td>\n" +
            "<td>Employee 169</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td rowspan=\"7\" width=\"92\">ZONE 15<br /> सुहागी</td>\n" +
            "<td width=\"35\">72</td>\n" +
            "<td width=\"160\">नया&nbsp;</td>\n" +
            "<td rowspan=\"7\" width=\"107\">Employee 170 9000020010</td>\n" +
            "<td rowspan=\"7\" width=\"104\">Employee 170</td>\n" +
            "<td>Employee 171</td>\n" +
            "<td>9000010072</td>\n" +
            "<td>Employee 172</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">73</td>\n" +
            "<td width=\"160\">नया&nbsp;</td>\n" +
            "<td width=\"172\">Employee 173</td>\n" +
            "<td>9000010073</td>\n" +
            "<td>Employee 108/Employee 174</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">74</td>\n" +
            "<td width=\"160\">नया&nbsp;</td>\n" +
            "<td>Employee 175</td>\n" +
            "<td>9000010074</td>\n" +
            "<td>Employee 176</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">75</td>\n" +
            "<td width=\"160\">नया&nbsp;</td>\n" +
            "<td width=\"172\">Employee 177</td>\n" +
            "<td>9000010075</td>\n" +
            "<td>Employee 178</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">76</td>\n" +
            "<td width=\"160\">नया&nbsp;</td>\n" +
            "<td>Employee 179</td>\n" +
            "<td>9000010076</td>\n" +
            "<td>Employee 180</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">77</td>\n" +
            "<td width=\"160\">नया&nbsp;</td>\n" +
            "<td>Employee 181</td>\n" +
            "<td>9000010077</td>\n" +
            "<td>Employee 182</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td width=\"35\">78</td>\n" +
            "<td width=\"160\">नया&nbsp;</td>\n" +
            "<td>Employee 183</td>\n" +
            "<td>9000010078</td>\n" +
            "<td>Employee 184</td>\n" +
            "</tr>\n" +
            "</tbody>\n" +
            "</table>\n" +
            "</blockquote>";

    /**
     * Builds the view hierarchy for this fragment and starts loading the page at once, so the
     * table begins rendering while the fragment is still being attached. The method never returns
     * null despite the annotation, because inflate always yields a root view or throws.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes container only so the inflated root gets layout parameters suited to the parent;
        // attachToRoot is false because the fragment manager attaches the returned view itself,
        // and attaching it here too would add it to the parent twice. The layout resource is
        // shared by name with other list screens, and this code only needs it to contain a WebView
        // with id webview.
        View rootView = inflater.inflate(R.layout.tender_list_fragment, container, false);
        // The cast assumes the view with id webview is a WebView. If the layout lacks that id,
        // findViewById returns null and the settings call below throws NullPointerException. A
        // different view type under that id would instead fail here with ClassCastException.
        webview = (WebView) rootView.findViewById(R.id.webview);
        // Built-in zoom lets users pinch to enlarge the wide table, which the overview-mode
        // settings below first shrink to fit the screen. Without it, small cell text could be
        // unreadable on a phone.
        webview.getSettings().setBuiltInZoomControls(true);
        // Turns on script execution for this WebView. The loaded markup is static table HTML, and
        // rendering it does not depend on this flag.
        webview.getSettings().setJavaScriptEnabled(true);
        // Overview mode makes the page start zoomed out so its full laid-out width fits the
        // screen. Combined with the wide viewport on the next line, this means the whole
        // 993-pixel-wide table is visible at first instead of being cut off on the right.
        webview.getSettings().setLoadWithOverviewMode(true);
        // A wide viewport lays the page out at a desktop-like width instead of the device width
        // when the markup has no viewport meta tag, and this markup has none. The table's fixed
        // column widths can then keep their proportions. Overview mode on the previous line only
        // has a visible effect together with this setting.
        webview.getSettings().setUseWideViewPort(true);
        // Loads the string as the document itself, not as a URL, so nothing is fetched from the
        // network and relative links would have no base to resolve against. The charset parameter
        // in the MIME type tells the WebView to decode the data as UTF-8, which the non-ASCII ward
        // and zone names need to display correctly. The third argument is an encoding name, not
        // "base64", so the data is passed as plain text.
        webview.loadData(text, "text/html; charset=utf-8", "UTF-8");
        // Returns the inflated root, not the WebView, so any other views in the layout stay part
        // of the fragment's hierarchy.
        return rootView;
    }

    /**
     * Runs each time the fragment becomes active, including the first time after onCreateView and
     * every return from the back stack or background. That is why the header is set here rather
     * than once during creation: another screen may have changed the shared header in between. It
     * requires that arguments were set with a "title" key and that the host is a MainActivity.
     */
    @Override
    public void onResume() {
        // The superclass call must come first. Fragment tracks whether onResume reached its base
        // implementation and throws if an override skips it.
        super.onResume();
        // Returns the Bundle the creator attached with setArguments, which survives recreation of
        // the fragment. If no Bundle was ever attached, this is null and the next line throws
        // NullPointerException, so callers must always set arguments before showing this fragment.
        Bundle args = getArguments();
        // A missing "title" key yields null rather than an error, and that null is passed on to
        // setHeader unchanged. The host activity is reached by casting, so hosting this fragment
        // in any activity other than MainActivity fails with ClassCastException on the following
        // line. getActivity is not null here because a resumed fragment is attached.
        String header = args.getString("title");
        ((MainActivity) getActivity()).setHeader(header);

    }
}
