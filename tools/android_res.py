#!/usr/bin/env python3
"""Links the app's and the AARs' resources with Debian's aapt (v1) and writes R for every package.

Usage: android_res.py <target dir>. Unpacks <target>/aar-files/*.aar into <target>/aars and their classes
into <target>/classes (Maven puts no AAR on a class path), then writes
<target>/aar-res (the AARs' resources rewritten for aapt v1), <target>/generated-sources/r (R.java),
<target>/resources.ap_ and <target>/classes/com/android/tools/test_config.properties (for Robolectric).
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = '0x01010647'


def high_api(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return bool(m) and int(m.group(1)) >= 30


def rewrite_values(text, macros):
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = text.replace('<dimen name="m3_fab_corner_size">30%</dimen>',
                        '<item name="m3_fab_corner_size" type="dimen" format="fraction">30%</item>')

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*?\bname="([^"]+)"', line)
            if a:
                if a.group(1) in seen and line.strip().endswith('/>'):
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    line = re.sub(r'\s*\bformat="[^"]*"', '', line).replace('<attr', '<attr ').replace('<attr  ', '<attr ')
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    return text


def rewrite_any(text, macros):
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    return text.replace('"@id/', '"@+id/')


def copy_res(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, f), encoding='utf-8') as fh:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()):
                        macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        if high_api(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            with open(s, encoding='utf-8') as fh:
                text = fh.read()
            if folder.startswith('values'):
                text = rewrite_values(text, macros)
            text = rewrite_any(text, macros)
            with open(d, 'w', encoding='utf-8') as fh:
                fh.write(text)


def package_of(manifest):
    with open(manifest, encoding='utf-8') as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def put_back_lstar(gen):
    """androidx.core reads R.styleable.ColorStateListItem_android_lStar, which aapt v1 can't link."""
    path = os.path.join(gen, 'androidx', 'core', 'R.java')
    if not os.path.exists(path):
        return
    with open(path, encoding='utf-8') as fh:
        text = fh.read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', text)
    ids = [x.strip() for x in m.group(2).split(',') if x.strip()]
    ids = sorted(ids + [LSTAR], key=lambda x: int(x, 16))
    at = ids.index(LSTAR)
    text = text[:m.start()] + m.group(1) + ', '.join(ids) + m.group(3) + text[m.end():]

    def shift(mm):
        n = int(mm.group(2))
        return mm.group(1) + str(n + 1 if n >= at else n) + ';'
    text = re.sub(r'(public static final int ColorStateListItem_\w+\s*=\s*)(\d+);', shift, text)
    text = text.replace('public static final class styleable {',
                        'public static final class styleable {\n    public static final int ColorStateListItem_android_lStar = %d;' % at, 1)
    with open(path, 'w', encoding='utf-8') as fh:
        fh.write(text)


def unpack(target):
    aars, classes = os.path.join(target, 'aars'), os.path.join(target, 'classes')
    shutil.rmtree(aars, ignore_errors=True)
    for f in sorted(os.listdir(os.path.join(target, 'aar-files'))):
        d = os.path.join(aars, f[:-len('.aar')])
        with zipfile.ZipFile(os.path.join(target, 'aar-files', f)) as z:
            z.extractall(d)
        for jar in ['classes.jar'] + ['libs/' + j for j in os.listdir(os.path.join(d, 'libs'))] if os.path.isdir(os.path.join(d, 'libs')) else ['classes.jar']:
            if os.path.exists(os.path.join(d, jar)):
                with zipfile.ZipFile(os.path.join(d, jar)) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])


def main():
    target = os.path.abspath(sys.argv[1])
    unpack(target)
    base = os.path.dirname(target)
    aars, aar_res = os.path.join(target, 'aars'), os.path.join(target, 'aar-res')
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(aar_res, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages = [], []
    for name in sorted(os.listdir(aars)):
        d = os.path.join(aars, name)
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(manifest):
            continue
        packages.append(package_of(manifest))
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            copy_res(os.path.join(d, 'res'), os.path.join(aar_res, name))
            res_dirs.append(os.path.join(aar_res, name))
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(base, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(sorted(set(packages))), '-J', gen, '-F', apk]
    subprocess.run(cmd, check=True)
    put_back_lstar(gen)
    conf = os.path.join(target, 'classes', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as fh:
        fh.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.welsavex.pixmoji\n'
                 % (apk, manifest))


if __name__ == '__main__':
    main()
